// Stand-in for the Android package of the npm library react-native-charts-wrapper.
package com.github.wuxudong.rncharts;

public class MPAndroidChartPackage extends stubs.StubPackage {
}
