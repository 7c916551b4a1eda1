/*
 * Receives compressed-asset notices and typed results, which may be null.
 */
package app.loader;

import androidx.annotation.Nullable;

public interface LoadCallback{
  void onFileCompressed();
  void onResult(int type, @Nullable Object result);
}
