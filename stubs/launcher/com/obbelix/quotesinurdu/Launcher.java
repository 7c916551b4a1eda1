// Stand-in for the device's launcher and screen: starts MainActivity under Robolectric, prints
// what is on the screen and takes typed actions from standard input, one a line:
//   click ID | row N | positive | negative | neutral | back | relaunch | quit
// Robolectric records startActivity/finish but does not act on them: this keeps the stack of
// screens, builds each started screen of the app and destroys a finished one.
package com.obbelix.quotesinurdu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Launcher {
  private static final String PACKAGE = "com.obbelix.quotesinurdu";

  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result r = new JUnitCore().run(Session.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    // Robolectric's main thread is not a daemon: end the JVM here.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  public static class Session {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
      launch();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
        String[] w = line.trim().split("\\s+");
        System.out.println("> " + line.trim());
        if (w[0].equals("quit")) return;
        if (w[0].equals("relaunch")) { launch(); continue; }
        if (stack.isEmpty()) { System.out.println("the app is closed: relaunch | quit"); continue; }
        Activity a = stack.peek().get();
        Dialog d = ShadowDialog.getLatestDialog();
        boolean dialog = d != null && d.isShowing();
        switch (w[0]) {
          case "click":
            View v = w.length < 2 ? null : find(dialog ? d.getWindow().getDecorView() : a.getWindow().getDecorView(), w[1]);
            if (v == null) { System.out.println("no view " + (w.length < 2 ? "" : w[1])); continue; }
            v.performClick();
            break;
          case "row":
            ListView lv = a.findViewById(R.id.listview);
            int n = w.length < 2 ? -1 : Integer.parseInt(w[1]);
            if (lv == null || n < 0 || n >= lv.getCount()) { System.out.println("no row"); continue; }
            // Unlike a tap on a device, which passes the row view already on screen, this passes a
            // view the adapter builds anew.
            lv.performItemClick(lv.getAdapter().getView(n, null, lv), n, lv.getItemIdAtPosition(n));
            break;
          case "positive": case "negative": case "neutral":
            if (!(dialog && d instanceof AlertDialog)) { System.out.println("no dialog"); continue; }
            int which = w[0].equals("positive") ? AlertDialog.BUTTON_POSITIVE
                : w[0].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
            ((AlertDialog) d).getButton(which).performClick();
            break;
          case "back":
            // On a device, a showing dialog that is not cancelable takes the back key and nothing
            // happens; here back then reaches the activity's onBackPressed instead.
            if (dialog && d.isShowing() && shadowOf(d).isCancelable()) d.cancel(); else a.onBackPressed();
            break;
          default:
            System.out.println("? click ID | row N | positive | negative | neutral | back | relaunch | quit");
            continue;
        }
        settle(a);
        show();
      }
    }

    private void launch() {
      while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
      stack.push(Robolectric.buildActivity(MainActivity.class).setup());
      shadowOf(Looper.getMainLooper()).idle();
      show();
    }

    /** Runs what the action started, waiting while a progress dialog is on screen. */
    private void settle(Activity a) throws Exception {
      for (int i = 0; i < 50; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof android.app.ProgressDialog && d.isShowing())) break;
        // Unlike a device, the screen is printed after at most 50 rounds of 100 ms, even if a
        // progress dialog is still showing.
        Thread.sleep(100);
      }
      Intent next = shadowOf(a).getNextStartedActivity();
      // Intents for other apps are printed instead of opened as a device would; only the first
      // intent for this app is started, and any started after it stay queued.
      for (; next != null && !own(next); next = shadowOf(a).getNextStartedActivity()) {
        System.out.println("  left the app: " + describe(next));
      }
      if (a.isFinishing()) stack.pop().pause().stop().destroy();
      else if (next != null) stack.peek().pause().stop();
      if (next != null) {
        Class<? extends Activity> c =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Unlike a device, launch modes and intent flags are ignored: each started screen is
        // pushed as a new instance.
        stack.push(Robolectric.buildActivity(c, next).setup());
        shadowOf(Looper.getMainLooper()).idle();
      } else if (a.isFinishing() && !stack.isEmpty()) {
        stack.peek().restart().resume();
      }
    }

    private static boolean own(Intent i) {
      return i.getComponent() != null
          && i.getComponent().getClassName().startsWith(PACKAGE);
    }

    private static String describe(Intent i) {
      Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
      if (Intent.ACTION_CHOOSER.equals(i.getAction()) && inner != null) {
        return "chooser \"" + i.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\" for " + describe(inner);
      }
      StringBuilder s = new StringBuilder(String.valueOf(i.getAction()));
      if (i.getData() != null) s.append(' ').append(i.getData());
      if (i.getType() != null) s.append(" type=").append(i.getType());
      if (i.getExtras() != null) {
        for (String k : i.getExtras().keySet()) {
          Object v = i.getExtras().get(k);
          s.append(' ').append(k.substring(k.lastIndexOf('.') + 1)).append('=')
              .append(v instanceof String[] ? String.join(",", (String[]) v) : String.valueOf(v).trim());
        }
      }
      return s.toString();
    }

    private void show() {
      if (stack.isEmpty()) { System.out.println("foreground: none (app closed)"); return; }
      Activity a = stack.peek().get();
      System.out.println("foreground: " + a.getClass().getSimpleName());
      dump(a.getWindow().getDecorView(), a);
      Dialog d = ShadowDialog.getLatestDialog();
      if (d != null && d.isShowing()) {
        System.out.println("  dialog:");
        if (d instanceof AlertDialog) {
          System.out.println("    title: " + shadowOf((AlertDialog) d).getTitle());
          System.out.println("    message: " + shadowOf((AlertDialog) d).getMessage());
          String[] names = {"positive", "negative", "neutral"};
          int[] ids = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
          for (int i = 0; i < 3; i++) {
            View b = ((AlertDialog) d).getButton(ids[i]);
            if (b != null && b.getVisibility() == View.VISIBLE) {
              System.out.println("    " + names[i] + ": " + ((TextView) b).getText());
            }
          }
        }
        if (!(d instanceof AlertDialog) || d instanceof android.app.ProgressDialog) dump(d.getWindow().getDecorView(), a);
      }
      CharSequence toast = ShadowToast.getTextOfLatestToast();
      if (toast != null && toast != lastToast) System.out.println("  toast: " + toast);
      lastToast = toast;
    }

    private static View find(View root, String idName) {
      int id = root.getResources().getIdentifier(idName, "id", PACKAGE);
      return id == 0 ? null : root.findViewById(id);
    }

    private void dump(View v, Activity a) {
      if (v.getVisibility() != View.VISIBLE) return;
      String id = null;
      if (v.getId() != View.NO_ID) {
        try { id = a.getResources().getResourceName(v.getId()); } catch (RuntimeException ignored) { }
      }
      String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
      boolean appId = id != null && id.startsWith(PACKAGE + ":");
      if (appId || (text != null && !text.isEmpty())) {
        System.out.println("  " + (id == null ? "-" : id.substring(id.indexOf('/') + 1))
            + " " + v.getClass().getSimpleName() + (text == null ? "" : " \"" + text + "\""));
      }
      if (v instanceof ListView) {
        ListView lv = (ListView) v;
        for (int i = 0; i < lv.getCount(); i++) System.out.println("    row " + i + ": " + lv.getItemAtPosition(i));
      } else if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), a);
      }
    }
  }
}
