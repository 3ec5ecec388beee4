// Stand-in for react-native-google-analytics-bridge: registers no module.
package com.idehub.GoogleAnalyticsBridge;

import com.facebook.react.ReactPackage;

public class GoogleAnalyticsBridgePackage implements ReactPackage {
}
