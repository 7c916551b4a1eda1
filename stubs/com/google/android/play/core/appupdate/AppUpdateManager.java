// Stand-in for Play's in-app update manager: compares the installed versionCode with the store's,
// which is read from the system property "store.versionCode" since the store can't be reached.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

import update.UpdateInfo;

/**
 * The update manager. getAppUpdateInfo() checks for a newer store version and gives the result as
 * a Task.
 */
public final class AppUpdateManager {

  /** The store's latest versionCode; when unset the store has nothing newer. */
  public static final String STORE_VERSION_PROPERTY = "store.versionCode";

  public final Context context;

  public AppUpdateManager(final Context context) {
    super();
    this.context = context;
  }

  /**
   * Checks now and returns a Task holding the UpdateInfo. When an update is available, its
   * update flow opens the app's store page.
   */
  public Task getAppUpdateInfo() {
    final long installed;
    try {
      installed = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    } catch (final PackageManager.NameNotFoundException e) {
      throw new RuntimeException(e);
    }
    final String store = System.getProperty(STORE_VERSION_PROPERTY);
    if (store == null || Long.parseLong(store) <= installed) {
      return new Task(new UpdateInfo(1, null));
    }
    final Intent storePage = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + context.getPackageName()));
    return new Task(new UpdateInfo(2,
        PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE)));
  }
}
