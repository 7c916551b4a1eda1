// Stand-in for androidx.core's FileProvider, which is served only as an Android library (AAR):
// it serves the files of the app's external cache folder, the root that res/xml/file_paths.xml
// gives the real one.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Lets another app read a file of the external cache folder through a content:// Uri, under the
 * read permission that the share intent grants, in place of a file:// Uri that it can't open.
 */
public class FileProvider extends ContentProvider {

  /** The content:// Uri under which the provider of the given authority serves the file. */
  public static Uri getUriForFile(Context context, String authority, File file) {
    String path = relativePath(context, file);
    if (path == null) {
      throw new IllegalArgumentException("Outside the external cache folder: " + file);
    }
    return new Uri.Builder().scheme("content").encodedAuthority(authority)
        .encodedPath(Uri.encode(path, "/")).build();
  }

  /** The file's path below the external cache folder, or null when it lies outside it. */
  private static String relativePath(Context context, File file) {
    try {
      String root = context.getExternalCacheDir().getCanonicalPath() + "/";
      String path = file.getCanonicalPath();
      return path.startsWith(root) ? path.substring(root.length()) : null;
    } catch (IOException e) {
      return null;
    }
  }

  private File fileFor(Uri uri) throws FileNotFoundException {
    File file = new File(getContext().getExternalCacheDir(), uri.getPath());
    if (relativePath(getContext(), file) == null) {
      throw new FileNotFoundException("Outside the external cache folder: " + uri);
    }
    return file;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public String getType(Uri uri) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    File file;
    try {
      file = fileFor(uri);
    } catch (FileNotFoundException e) {
      return null;
    }
    MatrixCursor cursor =
        new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
    cursor.addRow(new Object[] {file.getName(), file.length()});
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external deletes");
  }
}
