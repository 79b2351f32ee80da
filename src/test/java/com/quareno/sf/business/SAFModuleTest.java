/*
 * Checks SAFModule's folder permission and file copies through the document framework. setUp
 * registers the ExternalStorageProvider stub under the system storage authority, so documents
 * named primary:<path> are files under external storage. Every module call gets a promise that
 * records its resolved map, and resolved takes the results in order, so each call needs exactly
 * one resolved check. No picker is ever shown: the Intent started for a result is read back, and
 * an answer goes in through receiveResult, which ReactActivity hands on to the module's listeners.
 */
package com.quareno.sf.business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.android.externalstorage.ExternalStorageProvider;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SAFModuleTest {
  private static final String AUTHORITY = "com.android.externalstorage.documents";
  private static final byte[] BYTES = "quarterly figures".getBytes(StandardCharsets.UTF_8);
  /**
   * A tree URI for the Download folder of the primary root, which the provider maps to Download
   * under external storage.
   */
  private static final Uri TREE = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Download");

  private final List<Map<String, Object>> results = new ArrayList<>();
  private MainActivity activity;
  private SAFModule module;
  private String source;
  private File download;

  @Before
  public void setUp() throws Exception {
    // The provider is registered as exported, with MANAGE_DOCUMENTS required for both reading and
    // writing, so that the module's resolver calls on this authority reach it.
    ProviderInfo info = new ProviderInfo();
    info.authority = AUTHORITY;
    info.exported = true;
    info.grantUriPermissions = true;
    info.readPermission = info.writePermission = "android.permission.MANAGE_DOCUMENTS";
    Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    // The folder must exist: the provider's createDocument throws when the parent is not a
    // directory, and the last copyFile case moves it away to cause an error.
    download = new File(Environment.getExternalStorageDirectory(), "Download");
    download.mkdirs();

    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    module = ((MainApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager()
        .getCurrentReactContext().getNativeModule(SAFModule.class);
    File file = new File(activity.getFilesDir(), "report.pdf");
    Files.write(file.toPath(), BYTES);
    source = file.getPath();
  }

  private void resolved(String type, String value) {
    // Takes the oldest result, so a call that never resolved fails here with
    // IndexOutOfBoundsException rather than with a mismatch.
    Map<String, Object> result = results.remove(0);
    assertEquals(type, result.get("type"));
    assertEquals(value, result.get("value"));
  }

  private com.facebook.react.bridge.Promise promise() {
    // Each resolved value is stored as a plain HashMap copy of the map the module built.
    return value -> results.add(((ReadableMap) value).toHashMap());
  }

  private ShadowActivity.IntentForResult picker() {
    // Gives null when no activity was started for a result, which the reuse check relies on.
    return shadowOf(activity).getNextStartedActivityForResult();
  }

  @Test
  public void requestDirPermissionPicksStoresAndReuses() {
    module.requestDirPermission(promise());
    ShadowActivity.IntentForResult tree = picker();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, tree.intent.getAction());
    assertEquals(Uri.parse("content://" + AUTHORITY + "/document/primary:Download"),
        tree.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
    // A cancelled picker resolves with type cancel and an empty value.
    shadowOf(activity).receiveResult(tree.intent, Activity.RESULT_CANCELED, null);
    resolved("cancel", "");

    module.requestDirPermission(promise());
    // The picker's answer carries the read and write grant flags along with the tree URI.
    Intent picked = new Intent().setData(TREE)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    shadowOf(activity).receiveResult(picker().intent, Activity.RESULT_OK, picked);
    resolved("success", TREE.toString());
    // The tree is kept in the DirPermission preferences under uriTree, and the next request reads
    // it from there.
    assertEquals(TREE.toString(),
        activity.getSharedPreferences("DirPermission", Context.MODE_PRIVATE).getString("uriTree", ""));

    // With a tree already stored, the request resolves at once and starts no picker.
    module.requestDirPermission(promise());
    resolved("success", TREE.toString());
    assertNull(picker());
  }

  @Test
  public void copyFileWithIntentWritesThePickedDocument() throws Exception {
    module.copyFileWithIntent(source, promise());
    Intent create = picker().intent;
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
    // The MIME type follows the .pdf extension, and the suggested title is the source's file name.
    assertEquals("application/pdf", create.getType());
    assertEquals("report.pdf", create.getStringExtra(Intent.EXTRA_TITLE));
    Uri document = DocumentsContract.buildDocumentUri(AUTHORITY, "primary:Download/report.pdf");
    shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
    resolved("success", document.toString());
    // The picked document maps to Download/report.pdf, which must now hold the source bytes.
    assertArrayEquals(BYTES, Files.readAllBytes(new File(download, "report.pdf").toPath()));

    // A missing source resolves error with an empty value, even though a document was picked.
    module.copyFileWithIntent(source + ".missing", promise());
    shadowOf(activity).receiveResult(picker().intent, Activity.RESULT_OK, new Intent().setData(document));
    resolved("error", "");

    module.copyFileWithIntent(source, promise());
    shadowOf(activity).receiveResult(picker().intent, Activity.RESULT_CANCELED, null);
    resolved("cancel", "");
  }

  @Test
  public void copyFileCopiesIntoTheStoredFolder() throws Exception {
    // Before any tree is stored, copyFile resolves error.
    module.copyFile(source, promise());
    resolved("error", "");

    // commit writes synchronously, so the next copyFile finds the tree.
    activity.getSharedPreferences("DirPermission", Context.MODE_PRIVATE).edit()
        .putString("uriTree", TREE.toString()).commit();
    module.copyFile(source, promise());
    // The provider's createDocument returns the parent's ID plus "/" plus the name, so
    // primary:Download becomes primary:Download/report.pdf inside the tree.
    resolved("success",
        DocumentsContract.buildDocumentUriUsingTree(TREE, "primary:Download/report.pdf").toString());
    assertArrayEquals(BYTES, Files.readAllBytes(new File(download, "report.pdf").toPath()));

    module.copyFile(source + ".missing", promise());
    resolved("error", "");

    // Moving the folder leaves the stored tree pointing at a folder that no longer exists, and the
    // copy then resolves error.
    download.renameTo(new File(download.getParentFile(), "Moved"));
    module.copyFile(source, promise());
    resolved("error", "");
  }
}
