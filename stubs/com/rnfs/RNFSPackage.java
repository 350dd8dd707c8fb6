// Stand-in for the Android package of the npm library react-native-fs.
package com.rnfs;

public class RNFSPackage extends stubs.StubPackage {
}
