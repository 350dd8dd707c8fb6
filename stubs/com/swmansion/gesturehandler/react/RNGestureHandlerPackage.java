// Stand-in for the Android package of the npm library react-native-gesture-handler.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerPackage extends stubs.StubPackage {
}
