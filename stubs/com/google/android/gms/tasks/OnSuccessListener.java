// Stand-in for Play services' task success callback: receives the result a Task delivers.
package com.google.android.gms.tasks;

/**
 * Called on the main thread with the task's result.
 */
public interface OnSuccessListener {

  void onSuccess(Object result);
}
