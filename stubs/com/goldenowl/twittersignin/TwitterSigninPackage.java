// Stand-in for the Android package of the npm library react-native-twitter-signin.
package com.goldenowl.twittersignin;

public class TwitterSigninPackage extends stubs.StubPackage {
}
