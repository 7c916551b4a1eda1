/*
 * Dialog button handler whose action is fixed by mode at construction: mode 0 cancels the dialog,
 * and any other value passes the activity to MainActivity.callSuperOnBackPressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.obbelix.quotesinurdu.MainActivity;

public final class ExitDialogClickListener implements
    DialogInterface.OnClickListener {

  public final MainActivity activity;
  public final int           mode;

  public ExitDialogClickListener(final MainActivity activity,
      final int mode) {
    super();
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog,
      final int which) {
    // The which argument is ignored, so only mode picks the action.
    switch (mode) {
      case 0:
        dialog.cancel();
        break;
      default:
        MainActivity.callSuperOnBackPressed(activity);
        break;
    }
  }
}
