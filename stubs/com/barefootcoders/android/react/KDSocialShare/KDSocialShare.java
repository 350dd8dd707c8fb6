// Stand-in for the Android package of the npm library react-native-social-share.
package com.barefootcoders.android.react.KDSocialShare;

public class KDSocialShare extends stubs.StubPackage {
}
