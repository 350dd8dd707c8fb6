// Stand-in for the Android package of the npm library @react-native-google-signin/google-signin.
package com.reactnativegooglesignin;

public class RNGoogleSigninPackage extends stubs.StubPackage {
}
