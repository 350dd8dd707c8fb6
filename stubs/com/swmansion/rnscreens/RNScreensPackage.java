// Stand-in for the Android package of the npm library react-native-screens.
package com.swmansion.rnscreens;

public class RNScreensPackage extends stubs.StubPackage {
}
