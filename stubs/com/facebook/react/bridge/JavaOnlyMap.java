// Stand-in for React Native's JavaOnlyMap: a map that JavaScript and native code exchange, kept in Java.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
  private final HashMap<String, Object> mBackingMap = new HashMap<>();

  @Override
  public HashMap<String, Object> toHashMap() {
    return new HashMap<>(mBackingMap);
  }

  @Override
  public void putString(String key, String value) {
    mBackingMap.put(key, value);
  }

  void putAll(Map<String, Object> values) {
    mBackingMap.putAll(values);
  }

  @Override
  public String toString() {
    return mBackingMap.toString();
  }
}
