// Stand-in for the Android package of the npm library react-native-reanimated.
package com.swmansion.reanimated;

public class ReanimatedPackage extends stubs.StubPackage {
}
