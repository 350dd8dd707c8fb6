// Stand-in for the Android package of the npm library react-native-localize.
package com.zoontek.rnlocalize;

public class RNLocalizePackage extends stubs.StubPackage {
}
