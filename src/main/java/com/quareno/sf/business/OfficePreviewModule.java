/*
 * JavaScript reaches this native module under the name OfficePreviewModule. openFile hands the
 * path, the extension and the parameters unchanged to OfficePreview.start, together with the
 * application context rather than an activity, so the tests find the start on the application's
 * shadow.
 */
package com.quareno.sf.business;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class OfficePreviewModule extends ReactContextBaseJavaModule {

  public OfficePreviewModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return "OfficePreviewModule";
  }

  /**
   * Opens the preview screen; initialParams holds the title and, optionally, the "stat" counts.
   */
  @ReactMethod
  public void openFile(String filePath, String fileExt, ReadableMap initialParams) {
    OfficePreview.start(getReactApplicationContext(), filePath, fileExt, initialParams);
  }
}
