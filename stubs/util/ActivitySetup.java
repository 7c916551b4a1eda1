// Stand-in for an outside library's screen setup, called after setContentView. Nothing in the app
// says what it sets up, so it does nothing and lets the screens run.
package util;

import android.app.Activity;

public final class ActivitySetup {

  public static void init(Activity activity) {
  }
}
