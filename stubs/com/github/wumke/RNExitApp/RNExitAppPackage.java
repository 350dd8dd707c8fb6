// Stand-in for the Android package of the npm library react-native-exit-app.
package com.github.wumke.RNExitApp;

public class RNExitAppPackage extends stubs.StubPackage {
}
