// Stand-in for the Android package of the npm library react-native-image-crop-picker.
package com.reactnative.ivpusic.imagepicker;

public class PickerPackage extends stubs.StubPackage {
}
