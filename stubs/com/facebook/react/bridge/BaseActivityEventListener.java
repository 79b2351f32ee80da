// Stand-in for React Native's BaseActivityEventListener: receives the activity results that the
// current ReactActivity hands on.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public class BaseActivityEventListener {
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
}
