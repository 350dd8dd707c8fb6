// Stand-in for the Android package of the npm library react-native-device-info.
package com.learnium.RNDeviceInfo;

public class RNDeviceInfo extends stubs.StubPackage {
}
