// Stand-in for react-native-document-picker: registers no module.
package com.reactnativedocumentpicker;

import com.facebook.react.ReactPackage;

public class ReactNativeDocumentPicker implements ReactPackage {
}
