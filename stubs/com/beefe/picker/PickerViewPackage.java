// Stand-in for the Android package of the npm library react-native-picker.
package com.beefe.picker;

public class PickerViewPackage extends stubs.StubPackage {
}
