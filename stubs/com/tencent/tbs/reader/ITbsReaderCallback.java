// Stand-in for the document reader's callback interface (the reader is a renderer that is not served).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
  void onCallBackAction(Integer actionType, Object args, Object result);
}
