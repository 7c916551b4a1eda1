/*
 * Holds what is needed to load a font asset and reports outcomes through a LoadCallback. The
 * constructor picks a byte signature by the running SDK level. openAssetFd opens an asset and
 * reports compressed ones to the callback. dispatchResult wraps a result in a CallbackTask, so the
 * callback runs as an executor task.
 */
package app.loader;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.me1;

import executor.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class FontLoader{
  public final AssetManager assets;
  public final Executor executor;
  public final LoadCallback callback;
  public final String fileName;
  public final File cacheFile;

  @Nullable public final byte[] signature;
  @Nullable public LoadEntry[] entries;

  @Nullable public byte[] buffer;
  public boolean ready;

  public FontLoader(AssetManager assets, TaskExecutor executor, LoadCallback callback, String fontFileName, File cacheFile){
    ready = false;

    this.assets = assets;
    this.executor = executor;
    this.callback = callback;

    fileName = fontFileName;
    this.cacheFile = cacheFile;

    byte[] sdkSignature = null;
    int sdk = Build.VERSION.SDK_INT;
    // Only SDK 24 through 34 select a signature. For example, SDK 29 falls in the 28–30 group and
    // takes me1.r, while SDK 23 or 35 leaves signature null.
    if (sdk >= 24 && sdk <= 34)
      switch (sdk) {
        case 24: case 25:
          sdkSignature = me1.u;
          break;
        case 26:
          sdkSignature = me1.t;
          break;
        case 27:
          sdkSignature = me1.s;
          break;
        case 28: case 29: case 30:
          sdkSignature = me1.r;
          break;
        case 31: case 32: case 33: case 34:
          sdkSignature = me1.q;
      }
    signature = sdkSignature;
  }

  @Nullable public FileInputStream openAssetFd(AssetManager assets, String filePath) throws IOException{
    FileInputStream inputStream;
    // openFd fails with FileNotFoundException for an asset stored compressed. A message containing
    // "compressed" triggers onFileCompressed, any FileNotFoundException yields null, and other
    // IOExceptions propagate to the caller.
    try { inputStream = assets.openFd(filePath).createInputStream(); }
    catch (FileNotFoundException e) {
      inputStream = null;
      String msg = e.getMessage();
      if (msg != null && msg.contains("compressed")) callback.onFileCompressed();
    }
    return inputStream;
  }

  public void dispatchResult(int exitCode, Serializable parcel){
    // Kind 0 makes the task call callback.onResult(exitCode, parcel) when the executor runs it.
    CallbackTask task = new CallbackTask(this, exitCode, parcel, 0);
    executor.execute(task);
  }
}
