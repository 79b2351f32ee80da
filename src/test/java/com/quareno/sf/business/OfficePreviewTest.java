/*
 * Exercises the preview screen as JavaScript drives it. requestPreview calls the module and
 * returns the Intent that Robolectric recorded, and open builds OfficePreview from that Intent and
 * fills the controller and activity fields that the other helpers read, so the two must run in
 * that order. Events are read from ShadowLog, which keeps collecting through a test, so the checks
 * use contains or count the matching lines.
 */
package com.quareno.sf.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OfficePreviewTest {
  private ActivityController<OfficePreview> controller;
  private OfficePreview activity;

  /**
   * Both flags start at 0, which assertToggles relies on: the first click must switch a button to
   * its active state.
   */
  private static Map<String, Object> stat(int shares, int favorites, int thumbs) {
    Map<String, Object> stat = new HashMap<>();
    stat.put("shares", shares);
    stat.put("favorites", favorites);
    stat.put("thumbs", thumbs);
    stat.put("isFavorites", 0);
    stat.put("isThumbs", 0);
    return stat;
  }

  /** Launches the app, calls the preview module as JavaScript would and lets Android start the screen. */
  private Intent requestPreview(Map<String, Object> stat) {
    // The module is fetched from the React context of the same host that set up MainActivity.
    Robolectric.buildActivity(MainActivity.class).setup();
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    Map<String, Object> params = new HashMap<>();
    params.put("title", "季度报告");
    // A null stat leaves the key out, and the screen then hides its bottom panel.
    if (stat != null) {
      params.put("stat", stat);
    }
    app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext()
        .getNativeModule(OfficePreviewModule.class)
        .openFile("/sdcard/Download/report.docx", "docx", Arguments.makeNativeMap(params));
    // Robolectric only records the start, so the caller must pass this Intent to open.
    return shadowOf(app).getNextStartedActivity();
  }

  private void open(Intent intent) {
    // setup runs create, start and resume; idling the main looper then runs the posted work that
    // the size checks depend on.
    controller = Robolectric.buildActivity(OfficePreview.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    activity = controller.get();
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static List<String> js() {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ReactContext.JS_TAG)) {
      messages.add(item.msg);
    }
    return messages;
  }

  /**
   * The count must start at 5. The first click raises it to 6 and shows the active drawable, the
   * second brings back 5 and the inactive drawable, and each click emits the event with null data,
   * giving exactly two matching log lines.
   */
  private void assertToggles(int buttonId, int countId, int inactive, int active, String event) {
    ImageButton button = activity.findViewById(buttonId);
    button.performClick();
    assertEquals("6", text(countId));
    assertEquals(active, shadowOf(button.getDrawable()).getCreatedFromResId());
    button.performClick();
    assertEquals("5", text(countId));
    assertEquals(inactive, shadowOf(button.getDrawable()).getCreatedFromResId());
    assertEquals(2, js().stream().filter(("emit " + event + " null")::equals).count());
  }

  @Test
  public void opensTheFileWithTitleAndCounts() {
    open(requestPreview(stat(1500, 5, 5)));
    assertEquals("季度报告", text(R.id.filename));
    assertEquals("1.5k", text(R.id.textView));
    ViewGroup center = activity.findViewById(R.id.panelCenter);
    View reader = center.getChildAt(0);
    // The reader's height must equal panelCenter's measured height, and that height must be
    // positive for the comparison to prove anything.
    assertTrue(center.getHeight() > 0);
    assertEquals(center.getHeight(), reader.getLayoutParams().height);
    assertEquals("report.docx", ((TextView) ((ViewGroup) reader).getChildAt(0)).getText().toString());
  }

  @Test
  public void formatsCountsByRange() {
    // 0 and 999 stay as they are, while 1500 crosses a thousand and becomes 1.5k.
    open(requestPreview(stat(0, 999, 1500)));
    assertEquals("0", text(R.id.textView));
    assertEquals("999", text(R.id.textView2));
    assertEquals("1.5k", text(R.id.textView3));
    // A second open replaces activity; -3 is shown as 0, 25000 as 2.5w and 12000000 as 1.2kw.
    open(requestPreview(stat(-3, 25000, 12000000)));
    assertEquals("0", text(R.id.textView));
    assertEquals("2.5w", text(R.id.textView2));
    assertEquals("1.2kw", text(R.id.textView3));
  }

  @Test
  public void withoutStatTheBottomPanelIsHidden() {
    open(requestPreview(null));
    // Without stat the bottom panel is INVISIBLE, not GONE, and the share count is empty.
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.panelBottom).getVisibility());
    assertEquals("", text(R.id.textView));
  }

  @Test
  public void shareSheetSharesCopiesAndCloses() {
    open(requestPreview(stat(1500, 5, 5)));
    activity.findViewById(R.id.shareBtn).performClick();
    BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.shareFileBtn).performClick();
    // Sharing the file emits share with type wechat and leaves the share count at 1.5k.
    assertTrue(js().contains("emit share {type=wechat}"));
    assertEquals("1.5k", text(R.id.textView));
    assertFalse(dialog.isShowing());

    // The same dialog object shows again on each press of shareBtn, so the screen reuses one sheet
    // rather than building a new one each time.
    for (int id : new int[] {R.id.linkBtn, R.id.refreshBtn, R.id.cancelBtn}) {
      activity.findViewById(R.id.shareBtn).performClick();
      assertTrue(dialog.isShowing());
      dialog.findViewById(id).performClick();
      assertFalse(dialog.isShowing());
    }
    // Only the link button emits; its data is an empty map, and it shows the copy toast.
    assertTrue(js().contains("emit copyLink {}"));
    assertEquals("复制链接成功，快去分享给好友吧", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void collectToggles() {
    open(requestPreview(stat(0, 5, 5)));
    assertToggles(R.id.collectBtn, R.id.textView2, R.drawable.l_collection, R.drawable.l_collection_active, "collect");
  }

  @Test
  public void likeToggles() {
    open(requestPreview(stat(0, 5, 5)));
    assertToggles(R.id.likeBtn, R.id.textView3, R.drawable.l_like, R.drawable.l_like_active, "like");
  }

  @Test
  public void downloadEmitsAndToasts() {
    open(requestPreview(stat(0, 5, 5)));
    activity.findViewById(R.id.downloadBtn).performClick();
    assertTrue(js().contains("emit download null"));
    assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void backClosesTheFileOnce() {
    // The Intent is kept so that a second screen can be opened after the first one has been
    // destroyed.
    Intent intent = requestPreview(stat(0, 5, 5));
    open(intent);
    activity.findViewById(R.id.backBtn).performClick();
    assertTrue(activity.isFinishing());
    controller.pause().stop().destroy();
    // Both the back button and the teardown run, yet closeFile is emitted once, the reader is
    // removed from panelCenter, and TbsReader logs a single closeFileReader.
    assertEquals(1, js().stream().filter("emit closeFile null"::equals).count());
    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.panelCenter)).getChildCount());
    assertEquals(1, ShadowLog.getLogsForTag("TbsReader").stream().filter(i -> i.msg.equals("closeFileReader")).count());

    open(intent);
    // The system back key must finish the screen just as the back button does.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void readerCloseActionFinishesOthersOnlyLog() throws Exception {
    open(requestPreview(stat(0, 5, 5)));
    // The reader's callback is a private field of the TbsFileInterfaceImpl singleton, so
    // reflection reads it in order to fire actions directly.
    Field field = TbsFileInterfaceImpl.class.getDeclaredField("mCallback");
    field.setAccessible(true);
    ITbsReaderCallback callback = (ITbsReaderCallback) field.get(TbsFileInterfaceImpl.getInstance());
    Bundle other = new Bundle();
    other.putInt("typeId", 2);
    // Action 7000 with typeId 2, and action 5000 with no bundle, must each only write one
    // OfficePreview log line and not finish the screen.
    callback.onCallBackAction(7000, other, null);
    callback.onCallBackAction(5000, null, null);
    assertFalse(activity.isFinishing());
    assertEquals(2, ShadowLog.getLogsForTag("OfficePreview").size());

    ViewGroup reader = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.panelCenter)).getChildAt(0);
    // Clicking the reader's second child is the action that does finish the screen.
    reader.getChildAt(1).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void flagReachesLaunchOptions() {
    Intent intent = requestPreview(null);
    // The extra goes on a copy, so the kept Intent stays without a flag and its launch options
    // come out as an empty Bundle.
    open(new Intent(intent).putExtra("flag", "fromShare"));
    assertTrue(js().contains("Running \"OfficePreview\" with Bundle[{flag=fromShare}]"));
    ShadowLog.reset();
    open(intent);
    assertTrue(js().contains("Running \"OfficePreview\" with Bundle[{}]"));
  }
}
