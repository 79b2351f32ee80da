// Stand-in for Android's system storage provider (authority com.android.externalstorage.documents),
// which Robolectric lacks: documents "primary:<path>" are files under the external storage folder.
// Only what DocumentFile and the content resolver call on it does work.
package com.android.externalstorage;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageProvider extends DocumentsProvider {
  private static final String ROOT_ID = "primary";

  @Override
  public boolean onCreate() {
    return true;
  }

  private File getFileForDocId(String docId) throws FileNotFoundException {
    if (!docId.startsWith(ROOT_ID + ":")) {
      throw new FileNotFoundException("No root for " + docId);
    }
    return new File(Environment.getExternalStorageDirectory(), docId.substring(ROOT_ID.length() + 1));
  }

  @Override
  public String createDocument(String parentDocumentId, String mimeType, String displayName)
      throws FileNotFoundException {
    // mimeType is ignored here, so even the directory type makes an empty file, and an existing
    // name throws; Android's storage provider creates a folder for the directory type and picks a
    // unique name instead.
    File file = new File(getFileForDocId(parentDocumentId), displayName);
    if (!file.getParentFile().isDirectory()) {
      throw new IllegalArgumentException("Parent document isn't a directory");
    }
    try {
      if (!file.createNewFile()) {
        throw new IllegalStateException("Failed to create " + file);
      }
    } catch (IOException e) {
      throw new IllegalStateException("Failed to create " + file, e);
    }
    return parentDocumentId + "/" + displayName;
  }

  @Override
  public boolean isChildDocument(String parentDocumentId, String documentId) {
    return documentId.startsWith(parentDocumentId + "/");
  }

  @Override
  public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
      throws FileNotFoundException {
    return ParcelFileDescriptor.open(getFileForDocId(documentId), ParcelFileDescriptor.parseMode(mode));
  }

  // Not called by the app: the roots and listings are shown by the system picker.
  @Override
  public Cursor queryRoots(String[] projection) {
    return null;
  }

  @Override
  public Cursor queryDocument(String documentId, String[] projection) {
    return null;
  }

  @Override
  public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
    return null;
  }
}
