// Stand-in for the Android package of the npm library @react-native-community/viewpager.
package com.reactnativecommunity.viewpager;

public class RNCViewPagerPackage extends stubs.StubPackage {
}
