// Stand-in for the Android package of the npm library react-native-svg.
package com.horcrux.svg;

public class SvgPackage extends stubs.StubPackage {
}
