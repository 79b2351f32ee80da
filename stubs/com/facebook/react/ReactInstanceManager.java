// Stand-in for React Native's ReactInstanceManager: one React context holding the packages' native
// modules, created at once instead of after the JavaScript bundle loads.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
  private final ReactApplicationContext mReactContext;

  ReactInstanceManager(Context context, List<ReactPackage> packages) {
    mReactContext = new ReactApplicationContext(context);
    for (ReactPackage reactPackage : packages) {
      mReactContext.addNativeModules(reactPackage.createNativeModules(mReactContext));
    }
  }

  /**
   * Never null here; React Native returns null until its context has been created.
   */
  public ReactContext getCurrentReactContext() {
    return mReactContext;
  }
}
