/*
 * Exposes Storage Access Framework file export to React Native JavaScript under the name
 * "SAFModule". requestDirPermission gets a persistable folder grant, either by reusing the tree
 * Uri stored in the "DirPermission" preferences under "uriTree" or by launching the folder picker.
 * copyFile writes a local file straight into that stored folder. copyFileWithIntent instead lets
 * the user choose the target in a create-document picker. Picker results arrive in the listener
 * registered by the constructor, which reads the promise and source path that the launching method
 * stored in fields beforehand. Every outcome is resolved, never rejected, as a map of type,
 * message and value.
 */
package com.quareno.sf.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SAFModule extends ReactContextBaseJavaModule {
  /**
   * Static, so it is shared by all instances; each construction overwrites it, and the picker
   * launches use it to reach the current activity.
   */
  private static ReactApplicationContext reactContext;
  private final String TAG = "SAFModule";

  /**
   * Request codes let onActivityResult tell the folder picker apart from the create-document
   * picker; results with any other code are ignored.
   */
  private static final int REQUEST_CODE_FOR_DIR = 100;

  private static final int REQUEST_CODE_CREATE_FILE = 101;

  /**
   * Source path kept by copyFileWithIntent, because the create-document result only carries the
   * target Uri.
   */
  private String fileUri = "";

  /**
   * Promise left pending across a picker round trip and resolved by the activity listener; a
   * second picker call before the first result replaces it.
   */
  private Promise gPromise;

  private String dirName;

  public SAFModule(ReactApplicationContext context) {
    super(context);
    this.reactContext = context;
    // Handles the results of the directory picker and the create-document picker
    reactContext.addActivityEventListener(new BaseActivityEventListener() {
      @Override
      public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FOR_DIR || requestCode == REQUEST_CODE_CREATE_FILE) {
          if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FOR_DIR) {
              Uri uri = null;
              if (data != null) {
                uri = data.getData();
                // Only the read and write grant bits from the result intent are kept, and taking
                // them as persistable keeps folder access across app restarts.
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);        
                getCurrentActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
              }
              if (uri != null) {
                Log.d(TAG, "onActivityResult: " + uri.toString());
                String treeUri = uri.toString();
                // The granted tree is saved so that later requestDirPermission and copyFile calls
                // can use it without showing the picker.
                SharedPreferences sharedPref = getCurrentActivity().getSharedPreferences("DirPermission",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString ("uriTree", treeUri);
                editor.apply();
                gPromise.resolve(createResolveObect("success", "授权成功", treeUri));
              }
            }
          
            if (requestCode == REQUEST_CODE_CREATE_FILE) {
              Uri targetUri = data.getData();
              // The source is read through a file Uri built from the path that copyFileWithIntent
              // saved before launching the picker.
              Uri uri = Uri.fromFile(new File(fileUri));
              // Closed explicitly on success and by try-with-resources when opening or copying fails.
              try (InputStream inputStream = getCurrentActivity().getContentResolver().openInputStream(uri);
                   OutputStream outputStream = getCurrentActivity().getContentResolver().openOutputStream(targetUri)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                  outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.close();
                inputStream.close();
                gPromise.resolve(createResolveObect("success", "文件复制成功", targetUri.toString()));
              } catch (IOException e) {
                e.printStackTrace();
                gPromise.resolve(createResolveObect("error", "文件复制失败", ""));
              }
            }
          } else {
            // Any result other than RESULT_OK for either request code, such as the user backing
            // out, resolves with type "cancel".
            gPromise.resolve(createResolveObect("cancel", "用户取消选择", ""));
          }
        }
      }
    });
  }

  @Override
  public String getName() {
    return "SAFModule";
  }

  /**
   * The type field is "success", "error" or "cancel", and value holds the resulting Uri string or
   * is empty.
   */
  private  WritableMap createResolveObect(String type, String message, String value) {
    WritableMap object = Arguments.createMap();
    object.putString("type", type);
    object.putString("message", message);
    object.putString("value", value);
    return object;
  }

  private void startPermissionActivity() {
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    // Hints the picker to open at the Download folder of the primary shared storage.
    String docUri = "content://com.android.externalstorage.documents/document/primary:Download";
    Uri uri = Uri.parse(docUri);
    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
    this.reactContext.getCurrentActivity().startActivityForResult(intent, REQUEST_CODE_FOR_DIR);
  }

  @ReactMethod
  public void requestDirPermission(Promise promise) {
    SharedPreferences sharedPref = getCurrentActivity().getSharedPreferences("DirPermission",Context.MODE_PRIVATE);
    // An empty default means no grant has been stored yet.
    String treeUri = sharedPref.getString("uriTree", "");
    if (TextUtils.isEmpty(treeUri)) {
      gPromise = promise;
      startPermissionActivity();
    } else {
      try {
        Uri uri = Uri.parse(treeUri);
        // Re-takes the stored grant using flags from the activity's launch intent; if the app no
        // longer holds access, a SecurityException sends the user back to the picker.
        final int takeFlags = getCurrentActivity().getIntent().getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getCurrentActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
        promise.resolve(createResolveObect("success", "授权成功", treeUri));
      } catch (SecurityException se) {
        Log.d(TAG, "requestDirPermission: ");
        gPromise = promise;
        startPermissionActivity();
      }
    }
  }

  private String getMimeTypeFromUrl(String url) {
    String type = null;
    // The path is lowercased before the extension lookup, so "/sdcard/a/Report.PDF" gives "pdf"
    // and then "application/pdf"; with no extension the method returns null.
    String fileType = MimeTypeMap.getFileExtensionFromUrl(url.toLowerCase());
    if (!TextUtils.isEmpty(fileType)) {
      type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.toLowerCase());
    }
    Log.i(TAG, "系统定义的MIME类型为：" + type);
    return type;
  }

  @ReactMethod
  public void copyFileWithIntent(String fileUri, Promise promise) {
    gPromise = promise;
    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    File localFile = new File(fileUri);
    String mimeType = getMimeTypeFromUrl(fileUri);
    intent.setType(mimeType);
    intent.putExtra(Intent.EXTRA_TITLE, localFile.getName());
    // Stored for the activity listener, which copies from this path once the user has picked a
    // target.
    this.fileUri = fileUri;
    this.reactContext.getCurrentActivity().startActivityForResult(intent, REQUEST_CODE_CREATE_FILE);
  }

  @ReactMethod
  public void copyFile(String fileUri, Promise promise) {
    SharedPreferences sharedPref = getCurrentActivity().getSharedPreferences("DirPermission",Context.MODE_PRIVATE);
    String treeUri = sharedPref.getString("uriTree", "");
    // Without a stored grant there is no folder to copy into; requestDirPermission stores one.
    if (TextUtils.isEmpty(treeUri)) {
      promise.resolve(createResolveObect("error", "文件复制失败", ""));
      return;
    }
    Uri uri = Uri.parse(treeUri);
    File localFile = new File(fileUri);
    String mimeType = getMimeTypeFromUrl(fileUri);
    // Builds the target inside the folder granted earlier, named after the local file's last path
    // segment.
    DocumentFile pickedDir = DocumentFile.fromTreeUri(getCurrentActivity(), uri);
    DocumentFile documentFile = pickedDir.createFile(mimeType, localFile.getName());
    // createFile gives null when the grant was revoked, the folder is gone or the type is refused.
    if (documentFile == null) {
      promise.resolve(createResolveObect("error", "文件复制失败", ""));
      return;
    }
    Uri localUri = Uri.fromFile(localFile);
    Uri targetUri = documentFile.getUri();
    // The streams are closed explicitly on success, so that a failed close reports an error, and
    // by try-with-resources when opening or copying fails.
    try (InputStream inputStream = getCurrentActivity().getContentResolver().openInputStream(localUri);
         OutputStream outputStream = getCurrentActivity().getContentResolver().openOutputStream(targetUri)) {
      // The copy and resolve happen only when the provider actually returned an output stream.
      if (outputStream != null) {
        byte[] buffer = new byte[1024];
        int read;
        // The file is copied in 1 KB chunks until read returns -1 at end of file.
        while ((read = inputStream.read(buffer)) != -1) {
          outputStream.write(buffer, 0, read);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
        promise.resolve(createResolveObect("success", "文件复制成功", targetUri.toString()));
      }
    } catch (IOException e) {
      promise.resolve(createResolveObect("error", "文件复制失败", ""));
    }
  }
}
