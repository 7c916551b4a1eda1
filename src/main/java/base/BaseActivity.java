package base;

import android.app.Activity;

/**
 * The plain base of the app's screens. It adds nothing to Activity, so each screen sets its own
 * layout, buttons and back handling.
 */
public class BaseActivity extends Activity {
}
