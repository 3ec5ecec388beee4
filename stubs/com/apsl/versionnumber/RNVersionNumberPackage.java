// Stand-in for react-native-version-number: registers no module.
package com.apsl.versionnumber;

import com.facebook.react.ReactPackage;

public class RNVersionNumberPackage implements ReactPackage {
}
