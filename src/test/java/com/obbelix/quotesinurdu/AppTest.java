package com.obbelix.quotesinurdu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rate.AppRate;

/**
 * Runs the app's screens as the device would: Robolectric records startActivity and finish, and
 * follow() builds the screen that was started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  /** The rate prompt's shared instance lives as long as the process: each test is a new launch. */
  @Before
  public void newProcess() {
    AppRate.instance = null;
  }

  protected static <T extends Activity> T start(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The intent the screen last started, after the main thread has run what was posted. */
  protected static Intent started(Activity screen) {
    idle();
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertNotNull("nothing started", intent);
    return intent;
  }

  /** Builds and shows the app's screen that the given screen started. */
  protected static Activity follow(Activity screen) throws ClassNotFoundException {
    Intent intent = started(screen);
    Class<? extends Activity> c =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(c, intent).setup().get();
  }

  protected static void click(Activity screen, int id) {
    screen.findViewById(id).performClick();
  }
}
