/*
 * Handles a successful update-info lookup in one of two modes. In mode 0, when availability is 2
 * and an intent exists, it starts the update flow with request code 123. It then queries fresh
 * update info through AppUpdateManagerFactory with a mode 1 listener and shows a toast. Any other
 * mode shows a non-cancelable dialog when availability is still 2, with buttons handled by
 * UpdateDialogClickListener modes 0 and 1.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.IntentSender;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.obbelix.quotesinurdu.R;
import com.obbelix.quotesinurdu.SC;

import update.UpdateInfo;
import update.UpdateOptions;

public final class UpdateCheckSuccessListener implements
    OnSuccessListener {

  public final SC activity;
  public final int               mode;

  public UpdateCheckSuccessListener(final SC activity,
      final int mode) {
    super();
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {
    switch (mode) {
      case 0:
        UpdateInfo appUpdateInfo = (UpdateInfo) result;

        if (appUpdateInfo.updateAvailability == 2 && appUpdateInfo.intentFor(UpdateOptions.defaults()) != null) {
          try {
            // Only dereferences the field, so a null appUpdateManager throws NullPointerException
            // here, which the SendIntentException catch does not handle.
            activity.appUpdateManager.getClass();
            UpdateOptions options = UpdateOptions.defaults();
            if (appUpdateInfo.intentFor(options) != null && !appUpdateInfo.intentStarted) {
              // Marked before launching, so this info object starts its intent at most once even
              // if it is handled again.
              appUpdateInfo.intentStarted = true;
              activity.startIntentSenderForResult(appUpdateInfo.intentFor(options).getIntentSender(), 123, null, 0, 0, 0, null);
            }
          } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
          }

          // Runs whether or not the launch above happened or failed.
          AppUpdateManagerFactory.create(activity).getAppUpdateInfo()
              .addOnSuccessListener(new UpdateCheckSuccessListener(activity, 1));

          Toast.makeText(activity.getApplicationContext(), "Kindly update your App", Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        UpdateInfo appUpdateInfo2 = (UpdateInfo) result;

        if (appUpdateInfo2.updateAvailability == 2) {
          ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, R.style.AppTheme_CustomTheme);
          AlertDialog.Builder exitAppAlertBuilder = new AlertDialog.Builder(contextThemeWrapper);
          // The dialog cannot be dismissed by back or outside touches, so the user must pick one
          // of the two buttons.
          exitAppAlertBuilder.setCancelable(false);
          exitAppAlertBuilder.setTitle("App Update");
          exitAppAlertBuilder.setIcon(R.drawable.icon);
          exitAppAlertBuilder.setMessage("This app version is not supported anymore. Please update the app from Play Store");
          exitAppAlertBuilder.setPositiveButton("Go To PlayStore", new UpdateDialogClickListener(activity, 0));
          exitAppAlertBuilder.setNegativeButton("Exit", new UpdateDialogClickListener(this.activity, 1));

          AlertDialog myDialog = exitAppAlertBuilder.create();
          myDialog.show();
        }
        break;
    }
  }
}
