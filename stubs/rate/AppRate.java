// Stand-in for the rate-prompt library's settings object: MainActivity keeps the prompt's logic
// inline and uses this only for the shared instance, the context and the thresholds.
package w4;

import android.content.Context;
import android.net.Uri;

/**
 * The rate prompt's shared settings. c is the minimum number of days since install, d the minimum
 * launch count, e the number of days a "Later" waits.
 */
public final class a_2 {

  /** The one shared instance, made on the first launch. */
  public static a_2 f;

  /** The application context, whose preferences hold the prompt's state. */
  public final Context a;
  /** The app's store page, which the "Rate" button opens. */
  public final Uri     b;

  public int c;
  public int d;
  public int e;

  public a_2(final Context context) {
    super();
    a = context.getApplicationContext();
    b = Uri.parse("market://details?id=" + a.getPackageName());
  }
}
