/*
 * Click handler that opens the privacy policy link stored in string resources, using whichever app
 * can view that URI.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obbelix.quotesinurdu.MainActivity;
import com.obbelix.quotesinurdu.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public PrivacyPolicyClickListener(final MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    final String str = activity.getString(R.string.privacypolicylink);
    final Uri uri = Uri.parse(str);
    // The action string has the same value as Intent.ACTION_VIEW, and the parsed resource text is
    // used unchanged as the data.
    final Intent intent = new Intent("android.intent.action.VIEW", uri);
    activity.startActivity(intent);
  }
}
