// Stand-in for react-native-bottom-sheet: registers no module.
package com.clipsub.rnbottomsheet;

import com.facebook.react.ReactPackage;

public class RNBottomSheetPackage implements ReactPackage {
}
