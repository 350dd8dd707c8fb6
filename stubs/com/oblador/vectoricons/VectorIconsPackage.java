// Stand-in for the Android package of the npm library react-native-vector-icons.
package com.oblador.vectoricons;

public class VectorIconsPackage extends stubs.StubPackage {
}
