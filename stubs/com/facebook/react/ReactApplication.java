// Stand-in for React Native's ReactApplication: React Native cannot run on these machines.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
