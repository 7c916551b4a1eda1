/*
 * Click handler that opens a share chooser with the app name as subject and a plain-text body made
 * of a greeting plus the shareapptext resource.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obbelix.quotesinurdu.MainActivity;
import com.obbelix.quotesinurdu.R;

public final class ShareAppClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public ShareAppClickListener(final MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    try {
      final Intent i = new Intent(Intent.ACTION_SEND);
      i.setType("text/plain");
      i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
      String sAux = "\n Hi Friends! \n";
      // The body becomes the greeting line, then the resource text, then a trailing space and
      // newline.
      sAux = sAux + activity.getString(R.string.shareapptext) + " \n";
      i.putExtra(Intent.EXTRA_TEXT, sAux);
      activity.startActivity(Intent.createChooser(i, "Send App Link via"));
    } catch (final Exception e) {
      /* Do Nothing */
    }
  }
}
