// Stand-in for the rate-prompt library's settings object: MainActivity keeps the prompt's logic
// inline and uses this only for the shared instance, the context and the thresholds.
package rate;

import android.content.Context;
import android.net.Uri;

/**
 * The rate prompt's shared settings: installDays is the minimum number of days since install,
 * launchTimes the minimum launch count, remindInterval the number of days a "Later" waits.
 */
public final class AppRate {

  /** The one shared instance, made on the first launch. */
  public static AppRate instance;

  /** The application context, whose preferences hold the prompt's state. */
  public final Context context;
  /** The app's store page, which the "Rate" button opens. */
  public final Uri     storeUri;

  public int installDays;
  public int launchTimes;
  public int remindInterval;

  public AppRate(final Context context) {
    super();
    this.context = context.getApplicationContext();
    storeUri = Uri.parse("market://details?id=" + this.context.getPackageName());
  }
}
