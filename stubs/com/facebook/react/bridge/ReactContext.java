// Stand-in for React Native's ReactContext: holds the native modules, the current activity and the
// activity listeners. JavaScript is not run: what it would receive is written to the log under the
// tag ReactNativeJS.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ReactContext extends ContextWrapper {
  public static final String JS_TAG = "ReactNativeJS";

  private final List<NativeModule> mNativeModules = new ArrayList<>();
  private final List<BaseActivityEventListener> mActivityEventListeners = new ArrayList<>();
  private @Nullable Activity mCurrentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public void addNativeModules(List<NativeModule> nativeModules) {
    mNativeModules.addAll(nativeModules);
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    for (NativeModule module : mNativeModules) {
      if (nativeModuleInterface.isInstance(module)) {
        return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    // Each call gives a new emitter that only logs; any jsInterface other than
    // RCTDeviceEventEmitter throws ClassCastException here, whereas React Native returns a proxy
    // that forwards calls to JavaScript.
    DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
        (eventName, data) -> Log.i(JS_TAG, "emit " + eventName + " " + data);
    return jsInterface.cast(emitter);
  }

  public void addActivityEventListener(BaseActivityEventListener listener) {
    mActivityEventListeners.add(listener);
  }

  public @Nullable Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
  }

  public void onHostDestroy(Activity activity) {
    if (mCurrentActivity == activity) {
      mCurrentActivity = null;
    }
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (BaseActivityEventListener listener : mActivityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }
}
