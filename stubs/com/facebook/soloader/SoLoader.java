// Stand-in for SoLoader: it only loads React Native's device libraries, and none exist here.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {
  }
}
