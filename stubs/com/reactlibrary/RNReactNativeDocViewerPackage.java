// Stand-in for react-native-doc-viewer: registers no module.
package com.reactlibrary;

import com.facebook.react.ReactPackage;

public class RNReactNativeDocViewerPackage implements ReactPackage {
}
