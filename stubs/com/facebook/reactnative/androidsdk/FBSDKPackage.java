// Stand-in for the Android package of the npm library react-native-fbsdk.
package com.facebook.reactnative.androidsdk;

public class FBSDKPackage extends stubs.StubPackage {
}
