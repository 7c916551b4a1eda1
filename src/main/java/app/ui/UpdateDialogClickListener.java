package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obbelix.quotesinurdu.SC;

/**
 * The two buttons of the "App Update" dialog: mode 0 opens the app's store page, any other mode
 * leaves the app.
 */
public final class UpdateDialogClickListener implements
    DialogInterface.OnClickListener {

  public final SC  activity;
  public final int mode;

  public UpdateDialogClickListener(final SC activity, final int mode) {
    super();
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog,
      final int which) {
    switch (mode) {
      case 0:
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + activity.getPackageName())));
        break;
      default:
        // Closes every screen of the task, which is the whole app.
        activity.finishAffinity();
        break;
    }
  }
}
