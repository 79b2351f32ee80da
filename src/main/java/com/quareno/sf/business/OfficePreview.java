/*
 * Shows a document file inside a React Native activity. The screen has a header, a toolbar of
 * share, favorite, like and download counters, and a bottom sheet of share actions. start packs
 * the file path, extension and a parameter map into an Intent. onCreate parses the map back,
 * builds the views, then hands the file to the reader library once the center panel is laid out.
 * Taps update counters held in the map's nested stat object and report each action to JavaScript
 * as device events, and closeFile does its work once, whichever of onPause or onDestroy reaches it
 * first.
 */
package com.quareno.sf.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.util.Map;

import javax.annotation.Nullable;

public class OfficePreview extends ReactActivity {
    private static final String TAG = "OfficePreview";
    private FrameLayout mFlRoot;
    private RelativeLayout mRl;
    private BottomSheetDialog dialog;
    /**
     * Set by closeFile so the close work runs once even though both onPause and onDestroy call it.
     */
    private boolean isDestroyed = false;

    /**
     * Parameter map decoded in onCreate; initView and the click handlers read its title and mutate
     * its nested stat map in place, so counts carry over from one tap to the next while the
     * activity lives.
     */
    Map map;

    /**
     * Launches from any context; the application context has no task of its own, hence
     * FLAG_ACTIVITY_NEW_TASK. The ReadableMap is serialized to a JSON string so it can travel as a
     * String extra, and onCreate decodes it.
     */
    public static void start(Context context, String filePath, String fileExt, ReadableMap initialParams) {
        Context appContext = context.getApplicationContext();
        Intent starter = new Intent(appContext, OfficePreview.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("filePath", filePath);
        starter.putExtra("fileExt", fileExt);
        JSONObject jsonObject = new JSONObject(initialParams.toHashMap());
        starter.putExtra("paramStr", jsonObject.toString());
        appContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.office_preview);
        Intent starter = getIntent();
        String filePath = starter.getStringExtra("filePath");
        String fileExt = starter.getStringExtra("fileExt");
        String paramStr = starter.getStringExtra("paramStr");
        // paramStr is the JSON written by start; it must become map before initView, which reads
        // title and stat from it.
        JSONObject jsonObject = JSONObject.parseObject(paramStr);
        map = jsonObject.toJavaObject(Map.class);

        // initView must run first because it assigns mFlRoot, which openFile posts to.
        initView(fileExt);
        openFile(filePath, fileExt);
    }

    /**
     * Sends the named event and payload to JavaScript listeners through the current React
     * context's device event emitter.
     */
    public void emitEvent(String eventName, ReadableMap data) {
        getReactNativeHost().getReactInstanceManager().getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, data);
    }


    /**
     * Builds the bottom sheet once per activity; only the toolbar's share button shows it, and
     * every action in it dismisses it.
     */
    private void initDialog() {
        dialog = new BottomSheetDialog(this,R.style.BottomSheetDialog);
        View parent = getLayoutInflater().inflate(R.layout.bottom_sheet_content,null);
        View wechatShareBtn = parent.findViewById(R.id.shareFileBtn);
        View copyLinkBtn = parent.findViewById(R.id.linkBtn);
        View refreshBtn = parent.findViewById(R.id.refreshBtn);
        View cancelBtn = parent.findViewById(R.id.cancelBtn);

        wechatShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WritableMap params = Arguments.createMap();
                params.putString("type", "wechat");
                emitEvent("share",params);
                // The share count lives both in stat and on the toolbar label; both are bumped
                // together so a later tap starts from the new value.
                TextView sharesText = findViewById(R.id.textView);
                Map stat = (Map) map.get("stat");
                int sharesNum = (Integer) stat.get("shares") + 1;
                stat.put("shares", sharesNum);
                sharesText.setText(formatNum(sharesNum));
                dialog.dismiss();
            }
        });
        copyLinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WritableMap params = Arguments.createMap();
                emitEvent("copyLink",params);
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "复制链接成功，快去分享给好友吧", Toast.LENGTH_LONG).show();
            }
        });
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(parent);
        // PEEK_HEIGHT_AUTO lets the collapsed sheet size itself to its content.
        dialog.getBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
    }

    /**
     * Compacts a count to one decimal with a suffix: 999 stays 999, 1500 gives 1.5k, 25000 divided
     * by 10000 gives 2.5w, and 12000000 gives 1.2kw. Zero and negatives give 0. Rounding can reach
     * the next band's figure, so 9999 prints as 10.0k.
     */
    private String formatNum(int num) {
        // 0 to 1000
        if (num <= 0) {
            return "0";
        }
        if (num < 1000) {
            return String.valueOf(num);
        }
        if (num < 10000) {
            float value = (float) num / 1000;
            return String.format("%.1f", value) + "k";
        }
        // 1w to 1000w
        if (num < 10000000) {
            float value = (float) num / 10000;
            return String.format("%.1f", value) + "w";
        }

        float value = (float) num / 10000000;
        return String.format("%.1f", value) + "kw";
    }

    /**
     * Wires the header, then the bottom toolbar. If the parameters carry no stat map, the toolbar
     * is hidden and its buttons get no listeners.
     */
    private void initView(String fileExt){
        initDialog();
        mFlRoot = findViewById(R.id.panelCenter);
        mRl = findViewById(R.id.panelAbove);

        TextView titleView = findViewById(R.id.filename);
        titleView.setText((CharSequence)map.get("title"));

        View backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Map stat = (Map) map.get("stat");
        if (stat == null) {
            View bottomArea = findViewById(R.id.panelBottom);
            // INVISIBLE keeps the panel's space in the layout, unlike GONE.
            bottomArea.setVisibility(View.INVISIBLE);
            return;
        }
        TextView sharesText = findViewById(R.id.textView);
        sharesText.setText(formatNum((Integer) stat.get("shares")));

        TextView favoritesText = findViewById(R.id.textView2);
        favoritesText.setText(formatNum((Integer) stat.get("favorites")));

        TextView thumbsText = findViewById(R.id.textView3);
        thumbsText.setText(formatNum((Integer) stat.get("thumbs")));

        View shareBtn = findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        ImageButton collectBtn = findViewById(R.id.collectBtn);
        // isFavorites and isThumbs are stored as 1 or 0; any value other than 1 counts as not set.
        boolean isCollect = (Integer) stat.get("isFavorites") == 1;
        collectBtn.setImageResource(isCollect ? R.drawable.l_collection_active : R.drawable.l_collection);
        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is re-read from stat on every click and written back into it, so repeated
                // taps alternate. For example, favorites 5 and isFavorites 0 becomes 6 and 1, and
                // a second tap returns it to 5 and 0.
                int favoritesNum = (Integer) stat.get("favorites");
                boolean isCollect = (Integer) stat.get("isFavorites") == 1;
                favoritesNum += isCollect ? -1 : 1;
                stat.put("favorites", favoritesNum);
                stat.put("isFavorites", isCollect ? 0 : 1);

                favoritesText.setText(formatNum(favoritesNum));
                collectBtn.setImageResource(!isCollect ? R.drawable.l_collection_active : R.drawable.l_collection);
                emitEvent("collect",null);
            }
        });

        ImageButton likeBtn = findViewById(R.id.likeBtn);
        boolean isLike = (Integer) stat.get("isThumbs") == 1;
        likeBtn.setImageResource(isLike ? R.drawable.l_like_active : R.drawable.l_like);
        likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as collect: thumbs 3 with isThumbs 1 becomes 2 with isThumbs 0, and
                // the icon follows the new state.
                int thumbsNum = (Integer) stat.get("thumbs");
                boolean isLike = (Integer) stat.get("isThumbs") == 1;
                thumbsNum += isLike ? -1 : 1;
                stat.put("thumbs", thumbsNum);
                stat.put("isThumbs", isLike ? 0 : 1);
                thumbsText.setText(formatNum(thumbsNum));
                likeBtn.setImageResource(!isLike ? R.drawable.l_like_active : R.drawable.l_like);
                emitEvent("like",null);
            }
        });

        View downloadBtn = findViewById(R.id.downloadBtn);
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the request to JavaScript and shows a centered toast.
                emitEvent("download",null);
                Toast toast = Toast.makeText(getApplicationContext(),
                        "开始下载", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Opens the file in the reader library inside mFlRoot, giving it the app's external temp files
     * directory as tempPath for its working files.
     */
    private void openFile(String filePath, String fileExt) {
        ITbsReaderCallback callback = new ITbsReaderCallback(){
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                Log.i(TAG, "actionType="+actionType+"，args="+args+"，result="+result);
                // Action 7000 with a Bundle whose typeId is 1 finishes the activity; every other
                // action is only logged.
                if (7000 == actionType && args instanceof Bundle) {
                    Bundle b = (Bundle) args;
                    int typeId = b.getInt("typeId");
                    if (1 == typeId) {
                        finish();
                    }
                }
            }
        };
        final Bundle param = new Bundle();
        param.putString("filePath", filePath);
        param.putString("fileExt", fileExt);
        param.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());
        // Posting waits until mFlRoot has been laid out, so getHeight returns the measured height
        // rather than the 0 an unmeasured view reports during onCreate.
        mFlRoot.post(new Runnable() {
            @Override
            public void run() {
                int height = mFlRoot.getHeight();
                param.putInt("set_content_view_height", height);
                TbsFileInterfaceImpl.getInstance().openFileReader(OfficePreview.this, param, callback, mFlRoot);
            }
        });
    }

    /**
     * Emits closeFile to JavaScript, clears the reader views and closes the reader, then latches
     * isDestroyed so later calls return early.
     */
    private void closeFile() {
        if (isDestroyed) return;
        emitEvent("closeFile", null);
        mFlRoot.removeAllViews();
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing here while finishing releases the reader before onDestroy, which may come later;
        // onDestroy's call then returns early.
        if (isFinishing()) {
            closeFile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeFile();
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // The launch options forward only a flag extra, when the Intent has one, as the
        // component's initial props.
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                Intent intent = getIntent();
                Bundle initialProps = new Bundle();
                if (intent.hasExtra("flag")) {
                    initialProps.putString("flag", intent.getStringExtra("flag"));
                }
                // 传递自定义参数
                return initialProps;
            }

            // Returning false leaves the back press to the activity's default handling.
            @Override
            public boolean onBackPressed() {
                return false;
            }
        };
    }

    @Override
    protected String getMainComponentName() {
        // Name of the JavaScript component the delegate loads for this activity.
        return "OfficePreview";
    }
}
