// Stand-in for React Native's ReactActivityDelegate: runs the main component with the launch options,
// written to the log under ReactNativeJS as JavaScript would receive them, and handles back.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactContext;

import javax.annotation.Nullable;

public class ReactActivityDelegate {
  private final @Nullable String mMainComponentName;

  public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
    mMainComponentName = mainComponentName;
  }

  protected @Nullable Bundle getLaunchOptions() {
    return null;
  }

  /**
   * Only writes the launch to the log; unlike React Native, it creates no root view and sets no
   * content view.
   */
  void loadApp() {
    if (mMainComponentName != null) {
      Log.i(ReactContext.JS_TAG, "Running \"" + mMainComponentName + "\" with " + getLaunchOptions());
    }
  }

  /** Without a JavaScript back handler the activity handles back itself. */
  public boolean onBackPressed() {
    return false;
  }
}
