// Stand-in for React Native's DeviceEventManagerModule: only the event emitter's interface.
package com.facebook.react.modules.core;

import javax.annotation.Nullable;

public class DeviceEventManagerModule {
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, @Nullable Object data);
  }
}
