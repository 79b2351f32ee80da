// Stand-in for React Native's Arguments: makes the maps that cross between JavaScript and native code.
package com.facebook.react.bridge;

import java.util.Map;

public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  /** The map that JavaScript's object literal arrives as. */
  public static WritableMap makeNativeMap(Map<String, Object> objects) {
    JavaOnlyMap map = new JavaOnlyMap();
    // Nested maps, such as stat, stay plain Java maps here, whereas React Native turns them into
    // native maps.
    map.putAll(objects);
    return map;
  }
}
