// Stand-in for Play services' Task: a finished result handed to listeners on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a result that is already known and delivers it to each listener later, on the main
 * thread.
 */
public final class Task {

  public final Object result;

  public Task(final Object result) {
    super();
    this.result = result;
  }

  /**
   * The listener is called from the main looper, never from inside this call.
   */
  public void addOnSuccessListener(final OnSuccessListener listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onSuccess(result);
      }
    });
  }
}
