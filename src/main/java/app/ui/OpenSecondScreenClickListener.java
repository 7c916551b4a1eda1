/*
 * Click handler that switches from MainActivity to SC.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obbelix.quotesinurdu.MainActivity;
import com.obbelix.quotesinurdu.SC;

public final class OpenSecondScreenClickListener implements
    View.OnClickListener {

  public final MainActivity activity;

  public OpenSecondScreenClickListener(final MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    final Intent i = new Intent(activity, SC.class);
    activity.startActivity(i);
    // finish() removes MainActivity from the back stack, so pressing back in SC does not return to
    // it.
    activity.finish();
  }
}
