// Stand-in for the rate-prompt library's "Later" and "No" buttons: they change the prompt's
// state in the preferences file android_rate_pref_file.
package rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/**
 * Mode 0 is "Later": the prompt waits from now on. Any other mode is "No": the prompt never shows
 * again.
 */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {

  public final Context context;
  public final int     mode;

  /**
   * The third argument is unused; every caller passes null.
   */
  public RateDialogClickListener(final Context context, final int mode, final Object unused) {
    super();
    this.context = context;
    this.mode = mode;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    switch (mode) {
      case 0:
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
            .putLong("android_rate_remind_interval", new Date().getTime()).apply();
        break;
      default:
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
            .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        break;
    }
  }
}
