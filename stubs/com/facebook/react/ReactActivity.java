// Stand-in for React Native's ReactActivity: loads the app through its delegate and hands the current
// activity, activity results and back presses on as React Native does.
package com.facebook.react;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.ReactContext;

/**
 * Unlike React Native's ReactActivity, this stub overrides no onPause, onNewIntent or
 * onRequestPermissionsResult, which React Native passes on to its delegate.
 */
public abstract class ReactActivity extends AppCompatActivity {
  private final ReactActivityDelegate mDelegate;

  protected ReactActivity() {
    mDelegate = createReactActivityDelegate();
  }

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) getApplication()).getReactNativeHost();
  }

  private ReactContext getReactContext() {
    return getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.loadApp();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getReactContext().onHostResume(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getReactContext().onHostDestroy(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    getReactContext().onActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    if (!mDelegate.onBackPressed()) {
      super.onBackPressed();
    }
  }
}
