// Stand-in for React Native's ReactNativeHost: no JavaScript runs; getNativeModule does the bridge's part.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSMainModuleName() {
    return "index.android";
  }

  /** Builds the native modules of every listed package and returns the one with the given name, or null. */
  public NativeModule getNativeModule(String name) {
    // Each call builds fresh modules; React Native builds them once per running instance.
    ReactApplicationContext reactContext = new ReactApplicationContext(mApplication);
    for (ReactPackage reactPackage : getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        if (module.getName().equals(name)) {
          return module;
        }
      }
    }
    return null;
  }
}
