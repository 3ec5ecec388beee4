// Stand-in for react-native-push-notification: registers no module.
package com.dieam.reactnativepushnotification;

import com.facebook.react.ReactPackage;

public class ReactNativePushNotificationPackage implements ReactPackage {
}
