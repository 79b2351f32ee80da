// Stand-in for React Native's Promise: JavaScript's side of an asynchronous call hands it in.
package com.facebook.react.bridge;

import javax.annotation.Nullable;

public interface Promise {
  void resolve(@Nullable Object value);
}
