// Stand-in for Play's in-app update manager factory: hands out the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Creates the update manager for a context.
 */
public final class AppUpdateManagerFactory {

  public static AppUpdateManager create(final Context context) {
    return new AppUpdateManager(context);
  }
}
