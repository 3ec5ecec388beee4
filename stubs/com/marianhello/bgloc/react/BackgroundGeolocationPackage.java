// Stand-in for @mauron85/react-native-background-geolocation: registers no module.
package com.marianhello.bgloc.react;

import com.facebook.react.ReactPackage;

public class BackgroundGeolocationPackage implements ReactPackage {
}
