/*
 * Click handler that opens a chooser for composing an email to the developer address, with the app
 * name as subject. It shows a toast when no app can take the intent.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obbelix.quotesinurdu.MainActivity;
import com.obbelix.quotesinurdu.R;

public final class ContactUsClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public ContactUsClickListener(final MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    final Intent emailIntent =
        new Intent(android.content.Intent.ACTION_SEND);
    // The message/rfc822 type limits the chooser to apps that handle email messages.
    emailIntent.setType("message/rfc822");
    emailIntent.putExtra(Intent.EXTRA_EMAIL,
        new String[] { activity.getString(R.string.appdeveloperemail) });
    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
        activity.getString(R.string.app_name));
    // startActivity throws ActivityNotFoundException when nothing can handle the intent, and the
    // catch turns that into a short toast.
    try {
      activity.startActivity(Intent.createChooser(emailIntent,
          "Contact Us via"));
    } catch (final ActivityNotFoundException ex) {
      Toast.makeText(
          activity,
          "There are no email clients installed.",
          Toast.LENGTH_SHORT).show();
    }
  }
}
