// Stand-in for react-native-background-timer: registers no module.
package com.ocetnik.timer;

import com.facebook.react.ReactPackage;

public class BackgroundTimerPackage implements ReactPackage {
}
