// Stand-in for the Android package of the npm library react-native-spinkit.
package com.react.rnspinkit;

public class RNSpinkitPackage extends stubs.StubPackage {
}
