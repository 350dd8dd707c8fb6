// Stand-in for the Android package of the npm library react-native-i18n.
package com.AlexanderZaytsev.RNI18n;

public class RNI18nPackage extends stubs.StubPackage {
}
