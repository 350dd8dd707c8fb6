// Stand-in for the Android package of the npm library react-native-webview.
package com.reactnativecommunity.webview;

public class RNCWebViewPackage extends stubs.StubPackage {
}
