package com.obbelix.quotesinurdu;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen (MainActivity): its buttons, the rate prompt and Back. */
public class HomeTest extends AppTest {

  private static final String AGREE = "android_rate_is_agree_show_dialog";
  private static final String REMIND = "android_rate_remind_interval";
  private static final long DAY = 24 * 60 * 60 * 1000L;

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
  }

  /** Launches home once more; returns the rate prompt this launch shows, or null. */
  private static AlertDialog launch() {
    AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
    start(MainActivity.class);
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    return prompt == before ? null : prompt;
  }

  private static void press(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    idle();
  }

  /** Launch: home shows its four buttons; the rate prompt waits for the second launch. */
  @Test
  public void opensWithButtonsAndRatePromptFromSecondLaunch() {
    MainActivity home = start(MainActivity.class);
    for (int id : new int[] {R.id.btnopenapp, R.id.btnprivacypolicy, R.id.btnfeedback,
        R.id.btnshare}) {
      assertTrue(home.findViewById(id).isShown());
    }
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    AlertDialog prompt = launch();
    assertTrue(prompt.isShowing());
    assertEquals(home.getString(R.string.rate_dialog_title), shadowOf(prompt).getTitle());
  }

  /** Rate prompt: Later stores the remind time; No and Rate stop the prompt; Rate opens the store. */
  @Test
  public void rateLaterNo() {
    launch();
    long before = System.currentTimeMillis();
    press(launch(), BUTTON_NEUTRAL);
    long remind = prefs().getLong(REMIND, 0);
    assertTrue(remind >= before && remind <= System.currentTimeMillis());
    assertTrue(prefs().getBoolean(AGREE, true));

    prefs().edit().putLong(REMIND, 0).commit();
    press(launch(), BUTTON_NEGATIVE);
    assertFalse(prefs().getBoolean(AGREE, true));

    prefs().edit().putBoolean(AGREE, true).commit();
    press(launch(), BUTTON_POSITIVE);
    assertFalse(prefs().getBoolean(AGREE, true));
    Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(Uri.parse("market://details?id=com.obbelix.quotesinurdu"), store.getData());
  }

  /** Rule: after Later the prompt stays away for 28 days from the stored remind time, no less. */
  @Test
  public void laterWaitsTwentyEightDays() {
    launch();
    press(launch(), BUTTON_NEUTRAL);
    prefs().edit().putLong(REMIND, System.currentTimeMillis() - 28 * DAY + 60_000).commit();
    assertNull(launch());
    prefs().edit().putLong(REMIND, System.currentTimeMillis() - 28 * DAY - 60_000).commit();
    assertNotNull(launch());
  }

  /** Privacy policy opens its link. */
  @Test
  public void privacyPolicyOpensLink() {
    MainActivity home = start(MainActivity.class);
    click(home, R.id.btnprivacypolicy);
    Intent view = started(home);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Uri.parse(home.getString(R.string.privacypolicylink)), view.getData());
  }

  /** Feedback offers an email chooser, or a toast when no app can take it. */
  @Test
  public void feedbackOffersEmailChooser() {
    MainActivity home = start(MainActivity.class);
    click(home, R.id.btnfeedback);
    Intent email = sent(started(home));
    assertEquals("message/rfc822", email.getType());
    assertEquals(home.getString(R.string.appdeveloperemail),
        email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

    shadowOf(home.getApplication()).checkActivities(true);
    click(home, R.id.btnfeedback);
    assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
  }

  /** Share offers a text chooser with the app's link. */
  @Test
  public void shareOffersTextChooser() {
    MainActivity home = start(MainActivity.class);
    click(home, R.id.btnshare);
    Intent text = sent(started(home));
    assertEquals("text/plain", text.getType());
    assertTrue(
        text.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.shareapptext)));
  }

  /** The open button starts the menu and finishes home. */
  @Test
  public void openStartsMenuAndFinishesHome() {
    MainActivity home = start(MainActivity.class);
    click(home, R.id.btnopenapp);
    assertEquals(SC.class.getName(), started(home).getComponent().getClassName());
    assertTrue(home.isFinishing());
  }

  /** Back asks first: No keeps the app, Yes leaves it. */
  @Test
  public void backAsksBeforeLeaving() {
    MainActivity home = start(MainActivity.class);
    home.onBackPressed();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Are you Want To Exit", shadowOf(ask).getMessage());
    press(ask, BUTTON_NEGATIVE);
    assertFalse(ask.isShowing());
    assertFalse(home.isFinishing());

    home.onBackPressed();
    press(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
    assertTrue(home.isFinishing());
  }

  /** The intent a chooser offers. */
  private static Intent sent(Intent chooser) {
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    return sent;
  }
}
