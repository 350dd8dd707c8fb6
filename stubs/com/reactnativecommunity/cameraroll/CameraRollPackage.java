// Stand-in for the Android package of the npm library @react-native-community/cameraroll.
package com.reactnativecommunity.cameraroll;

public class CameraRollPackage extends stubs.StubPackage {
}
