/*
 * MainActivity is set up first, and the preview module is then taken from the React context of
 * MainApplication's host. openFile only makes Robolectric record an activity start, so that Intent
 * is read from the application's shadow and built into a second controller that shows
 * OfficePreview. Nothing is asserted: the run fails only when a lookup, a cast or a null path
 * throws, and the printed lines are its whole result.
 */
package com.quareno.sf.business;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app under Robolectric and opens the preview screen for the file named by -Dfile, as
 * JavaScript would, then prints the screen's texts, goes back, and prints the events that JavaScript
 * receives.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewExample {
  @Test
  public void preview() {
    // The path comes only from the system property; without -Dfile it is null and new File(path)
    // throws a NullPointerException.
    String path = System.getProperty("file");
    String name = new File(path).getName();
    Robolectric.buildActivity(MainActivity.class).setup();
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    // These counts fall in three display ranges that OfficePreviewTest checks: 1500 shows as 1.5k,
    // 999 as 999 and 25000 as 2.5w.
    Map<String, Object> stat = new HashMap<>();
    stat.put("shares", 1500);
    stat.put("favorites", 999);
    stat.put("thumbs", 25000);
    stat.put("isFavorites", 0);
    stat.put("isThumbs", 1);
    Map<String, Object> params = new HashMap<>();
    params.put("title", name);
    params.put("stat", stat);
    // The extension is the text after the last dot, so report.docx gives docx; a name without a
    // dot gives lastIndexOf -1, and the whole name is passed as the extension.
    app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext()
        .getNativeModule(OfficePreviewModule.class)
        .openFile(path, name.substring(name.lastIndexOf('.') + 1), Arguments.makeNativeMap(params));

    // Robolectric records started activities without launching them, so the preview screen has to
    // be built from this Intent by hand.
    Intent started = shadowOf(app).getNextStartedActivity();
    ActivityController<OfficePreview> controller = Robolectric.buildActivity(OfficePreview.class, started).setup();
    // Work posted to the main looper during setup runs here, before any view of the screen is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    OfficePreview screen = controller.get();
    System.out.println("title:     " + ((TextView) screen.findViewById(R.id.filename)).getText());
    System.out.println("shares:    " + ((TextView) screen.findViewById(R.id.textView)).getText());
    System.out.println("favorites: " + ((TextView) screen.findViewById(R.id.textView2)).getText());
    System.out.println("thumbs:    " + ((TextView) screen.findViewById(R.id.textView3)).getText());
    // The reader is the first child of panelCenter, and its own first child is the TextView that
    // shows the file name.
    ViewGroup reader = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.panelCenter)).getChildAt(0);
    System.out.println("reader:    " + ((TextView) reader.getChildAt(0)).getText());

    // The back button and then a full teardown come first, so that the close events are in the log
    // before it is printed.
    screen.findViewById(R.id.backBtn).performClick();
    controller.pause().stop().destroy();
    // Each logged line under JS_TAG is an event that JavaScript would receive, such as "emit
    // closeFile null".
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ReactContext.JS_TAG)) {
      System.out.println("JS: " + item.msg);
    }
  }
}
