// Stand-in for the Android package of the npm library react-native-fast-image.
package com.dylanvann.fastimage;

public class FastImageViewPackage extends stubs.StubPackage {
}
