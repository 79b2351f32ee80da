// Stand-in for the document reader (a renderer that is not served): shows the opened file's name in
// the host's frame at the height it is given, with a close control that asks the host to close, as
// the reader does with action 7000 and a Bundle whose typeId is 1.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class TbsFileInterfaceImpl {
  private static final String TAG = "TbsReader";
  private static final TbsFileInterfaceImpl sInstance = new TbsFileInterfaceImpl();

  private ITbsReaderCallback mCallback;

  public static TbsFileInterfaceImpl getInstance() {
    return sInstance;
  }

  public void openFileReader(Context context, Bundle param, ITbsReaderCallback callback, FrameLayout rootLayout) {
    mCallback = callback;
    LinearLayout readerView = new LinearLayout(context);
    readerView.setOrientation(LinearLayout.VERTICAL);
    TextView fileName = new TextView(context);
    fileName.setText(new File(param.getString("filePath")).getName());
    Button closeButton = new Button(context);
    closeButton.setText("Close");
    closeButton.setOnClickListener(v -> {
      Bundle args = new Bundle();
      args.putInt("typeId", 1);
      if (mCallback != null) {
        mCallback.onCallBackAction(7000, args, null);
      }
    });
    readerView.addView(fileName);
    readerView.addView(closeButton);
    rootLayout.addView(readerView, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, param.getInt("set_content_view_height")));
    Log.i(TAG, "openFileReader " + param.getString("filePath"));
  }

  public void closeFileReader() {
    mCallback = null;
    Log.i(TAG, "closeFileReader");
  }
}
