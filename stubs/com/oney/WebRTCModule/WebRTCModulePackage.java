// Stand-in for react-native-webrtc: registers no module.
package com.oney.WebRTCModule;

import com.facebook.react.ReactPackage;

public class WebRTCModulePackage implements ReactPackage {
}
