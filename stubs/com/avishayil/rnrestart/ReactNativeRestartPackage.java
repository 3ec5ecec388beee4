// Stand-in for react-native-restart: registers no module.
package com.avishayil.rnrestart;

import com.facebook.react.ReactPackage;

public class ReactNativeRestartPackage implements ReactPackage {
}
