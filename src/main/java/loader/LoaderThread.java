package loader;

import android.content.Intent;

import com.obbelix.quotesinurdu.CW;
import com.obbelix.quotesinurdu.PW;
import com.obbelix.quotesinurdu.R;
import com.obbelix.quotesinurdu.SC;
import com.obbelix.quotesinurdu.TW;

import app.ui.LoadingTaskOneClickListener;
import app.ui.LoadingTaskThreeClickListener;
import app.ui.LoadingTaskTwoClickListener;

/**
 * Leaves SC for one of its lists after a short pause, while SC's progress dialog is on screen.
 * Task 1 opens PW, 2 TW and 3 CW.
 */
public final class LoaderThread extends Thread {

  /** How long the progress dialog stays up before the list opens. */
  public static final long PAUSE_MS = 300L;

  public final Object listener;
  public final int    task;

  /**
   * listener must be the LoadingTask click listener that matches task, or run() throws
   * ClassCastException.
   */
  public LoaderThread(final Object listener, final int task) {
    super();
    this.listener = listener;
    this.task = task;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(PAUSE_MS);
    } catch (final InterruptedException e) {
      // An early wake only shortens the pause.
    }

    final SC a;
    final Class<?> list;
    switch (task) {
      case 1: a = ((LoadingTaskOneClickListener) listener).activity; list = PW.class; break;
      case 2: a = ((LoadingTaskTwoClickListener) listener).activity; list = TW.class; break;
      default: a = ((LoadingTaskThreeClickListener) listener).activity; list = CW.class;
    }

    a.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        a.progressDialog.dismiss();
        a.startActivity(new Intent(a, list));
        a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // SC leaves the back stack; each list's Back opens it again.
        a.finish();
      }
    });
  }
}
