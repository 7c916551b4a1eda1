// Stand-in for the rate-prompt library's "Rate" button: opens the store page and stops the
// prompt, in the preferences file android_rate_pref_file.
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The "Rate" button: opens the given store page and never shows the prompt again.
 */
public final class RateButtonClickListener implements DialogInterface.OnClickListener {

  public final Uri     storePage;
  public final Context context;

  public RateButtonClickListener(final Uri storePage, final Context context) {
    super();
    this.storePage = storePage;
    this.context = context;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
    context.getSharedPreferences("android_rate_pref_file", 0).edit()
        .putBoolean("android_rate_is_agree_show_dialog", false).apply();
  }
}
