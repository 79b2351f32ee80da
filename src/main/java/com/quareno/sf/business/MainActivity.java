/*
 * Hosts the React app; while resumed it is the React context's current activity, from which
 * pickers are started.
 */
package com.quareno.sf.business;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
  /**
   * The name of the main component registered from JavaScript, which calls the native modules.
   */
  @Override
  protected String getMainComponentName() {
    return "business";
  }
}
