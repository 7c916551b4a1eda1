package warmup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import app.loader.FontLoader;
import app.loader.LoadCallback;

import executor.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Copies the warm-up asset into the app's cache dir and reports what happened through a
 * FontLoader.
 */
public abstract class WarmupHelper {

  /** The asset file read from the root of the app's assets; the cache file has the same name. */
  public static final String ASSET_NAME = "warmup.bin";

  /** The asset's bytes were written to the cache file. */
  public static final int RESULT_WRITTEN = 1;
  /** The cache file was already there and the warm-up was not forced, so nothing was written. */
  public static final int RESULT_ALREADY_THERE = 2;
  /** The asset could not be opened: it is missing, or compressed so openFd cannot read it. */
  public static final int RESULT_ASSET_MISSING = 3;

  static final String TAG = "WarmupHelper";

  /**
   * Logs every outcome it hears.
   */
  public static final LoadCallback defaultCallback = new LoadCallback() {
    @Override public void onFileCompressed() {
      Log.w(TAG, "warm-up asset " + ASSET_NAME + " is compressed and cannot be opened as a file descriptor");
    }

    @Override public void onResult(int type, @Nullable Object result) {
      Log.i(TAG, "warm-up result " + type + ": " + result);
    }
  };

  /**
   * Opens the asset and keeps its bytes in the cache file. The cache file is rewritten only when
   * force is true or the file is missing. The outcome goes to callback through dispatchResult, so
   * it runs on the executor's thread. An IOException while reading or writing is thrown as an
   * UncheckedIOException.
   */
  public static void warmUp(Context context, TaskExecutor executor, LoadCallback callback, boolean force) {
    File cacheFile = new File(context.getCacheDir(), ASSET_NAME);
    FontLoader loader = new FontLoader(context.getAssets(), executor, callback, ASSET_NAME, cacheFile);
    try (FileInputStream in = loader.openAssetFd(loader.assets, loader.fileName)) {
      if (in == null) {
        loader.dispatchResult(RESULT_ASSET_MISSING, loader.fileName);
      } else if (!force && cacheFile.exists()) {
        loader.dispatchResult(RESULT_ALREADY_THERE, cacheFile);
      } else {
        // Read through read(byte[], int, int): the stream openFd gives stops at the asset's end.
        loader.buffer = new byte[8192];
        try (FileOutputStream out = new FileOutputStream(cacheFile)) {
          for (int n; (n = in.read(loader.buffer, 0, loader.buffer.length)) != -1; ) out.write(loader.buffer, 0, n);
        } catch (IOException e) {
          cacheFile.delete();
          throw e;
        }
        loader.dispatchResult(RESULT_WRITTEN, cacheFile);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
