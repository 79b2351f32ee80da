/*
 * Registers the app's two native modules, which share one React context; getNativeModule later
 * finds each of them by its class.
 */
package com.quareno.sf.business;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

public class AppPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.asList(new SAFModule(reactContext), new OfficePreviewModule(reactContext));
  }
}
