// Stand-in for React Native's WritableMap.
package com.facebook.react.bridge;

import javax.annotation.Nullable;

public interface WritableMap extends ReadableMap {
  void putString(String key, @Nullable String value);
}
