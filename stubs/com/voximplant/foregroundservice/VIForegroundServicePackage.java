// Stand-in for @voximplant/react-native-foreground-service: registers no module.
package com.voximplant.foregroundservice;

import com.facebook.react.ReactPackage;

public class VIForegroundServicePackage implements ReactPackage {
}
