// Stand-in for the Android package of the npm library react-native-share.
package cl.json;

public class RNSharePackage extends stubs.StubPackage {
}
