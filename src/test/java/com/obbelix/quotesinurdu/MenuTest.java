/*
 * Tests the menu activity SC: each of its three buttons shows a progress dialog and then opens its
 * list, and opening the menu runs an update check. The check reads the store's versionCode from
 * the JVM-wide system property "store.versionCode". With "2" the check finds a newer version, and
 * with the property unset or "1" it does not. Tests set the property before starting SC, because
 * the check runs as the menu opens.
 */
package com.obbelix.quotesinurdu;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu (SC): its three lists and the update check it makes on opening. */
public class MenuTest extends AppTest {

  private static final String STORE_VERSION = "store.versionCode";
  private static final Uri STORE = Uri.parse("market://details?id=com.obbelix.quotesinurdu");

  /**
   * The property is shared by the whole JVM, so clearing it after each test stops a leftover "2"
   * from starting the update flow in later tests.
   */
  @After
  public void clearStoreVersion() {
    System.clearProperty(STORE_VERSION);
  }

  /** Each button shows the progress dialog, then its list opens (from a background thread). */
  @Test
  public void buttonsOpenTheirLists() throws InterruptedException {
    int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3};
    Class<?>[] lists = {PW.class, TW.class, CW.class};
    // Each pass starts a fresh menu, because a click finishes the menu it was made on.
    for (int i = 0; i < 3; i++) {
      SC menu = start(SC.class);
      click(menu, buttons[i]);
      Dialog progress = ShadowDialog.getLatestDialog();
      assertTrue(progress instanceof ProgressDialog && progress.isShowing());
      Intent list = null;
      // The list is started from a background thread, so this polls for up to 10 seconds. Each
      // round sleeps 20 ms and runs the main looper with idle() so posted work can finish.
      long end = System.currentTimeMillis() + 10_000;
      while (list == null && System.currentTimeMillis() < end) {
        Thread.sleep(20);
        idle();
        list = shadowOf(menu).getNextStartedActivity();
      }
      assertNotNull("list not opened", list);
      assertEquals(lists[i].getName(), list.getComponent().getClassName());
      assertTrue(!progress.isShowing() && menu.isFinishing());
    }
  }

  /** A newer store version: toast, the update flow started once, and the "App Update" dialog. */
  @Test
  public void newerStoreVersionAsksForUpdate() {
    System.setProperty(STORE_VERSION, "2");
    SC menu = start(SC.class);
    idle();
    assertEquals("Kindly update your App", ShadowToast.getTextOfLatestToast());
    // The update flow was started for a result with request code 123.
    assertEquals(123, shadowOf(menu).getLastIntentSenderRequest().requestCode);
    assertEquals(STORE, started(menu).getData());
    // No second activity was queued, so the update flow started only once.
    assertNull(shadowOf(menu).getNextStartedActivity());
    AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("App Update", shadowOf(update).getTitle());
    update.getButton(BUTTON_POSITIVE).performClick();
    Intent store = started(menu);
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(STORE, store.getData());
  }

  /** Exit on the "App Update" dialog leaves the app. */
  @Test
  public void updateDialogExitLeavesApp() {
    System.setProperty(STORE_VERSION, "2");
    SC menu = start(SC.class);
    idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
    idle();
    assertTrue(menu.isFinishing());
  }

  /** Rule: no update unless the store's version is newer than the installed one (unset, equal). */
  @Test
  public void noUpdateUnlessStoreIsNewer() {
    // A null entry leaves the property unset (the @After method cleared it), and "1" counts as not
    // newer than the installed version.
    for (String store : new String[] {null, "1"}) {
      if (store != null) {
        System.setProperty(STORE_VERSION, store);
      }
      SC menu = start(SC.class);
      idle();
      assertNull(ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(menu).getLastIntentSenderRequest());
      assertNull(shadowOf(menu).getNextStartedActivity());
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
  }
}
