// Stand-in for the Android package of the npm library react-native-view-shot.
package fr.greweb.reactnativeviewshot;

public class RNViewShotPackage extends stubs.StubPackage {
}
