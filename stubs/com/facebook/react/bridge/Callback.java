// Stand-in for React Native's Callback, through which a native module answers JavaScript.
package com.facebook.react.bridge;

public interface Callback {
  void invoke(Object... args);
}
