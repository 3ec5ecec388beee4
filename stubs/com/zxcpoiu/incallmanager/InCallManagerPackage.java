// Stand-in for react-native-incall-manager: registers no module.
package com.zxcpoiu.incallmanager;

import com.facebook.react.ReactPackage;

public class InCallManagerPackage implements ReactPackage {
}
