/*
 * Click handler that shows a non-cancelable progress dialog with a transparent background on the
 * activity, then starts a LoaderThread with task number 3.
 */
package app.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.obbelix.quotesinurdu.R;
import com.obbelix.quotesinurdu.SC;

import loader.LoaderThread;

public final class LoadingTaskThreeClickListener implements
    View.OnClickListener {

  public final SC activity;

  public LoadingTaskThreeClickListener(final SC activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.show();
    // Set after show(), because ProgressDialog installs its own layout when first shown and would
    // replace a layout set earlier.
    activity.progressDialog.setContentView(R.layout.progress_dialog);
    activity.progressDialog.closeOptionsMenu();
    activity.progressDialog.setCancelable(false);
    activity.progressDialog.getWindow().setBackgroundDrawableResource(
        android.R.color.transparent);

    new LoaderThread(this, 3).start();
  }
}
