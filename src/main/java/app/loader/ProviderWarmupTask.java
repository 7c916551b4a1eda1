/*
 * Runs a warm-up selected by mode. Mode 0 only hands a mode-1 copy to a new executor. Any other
 * mode calls WarmupHelper.warmUp with a TaskExecutor(12), the default callback and false.
 */
package app.loader;

import android.content.Context;

import executor.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProviderWarmupTask implements Runnable {

  public final Context context;
  public final int mode;

  @Override public void run() {
    switch (mode) {
      case 0: {
        // A core size of 0 with an unbounded queue still starts one worker for the task, and zero
        // keep-alive lets that worker end once idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        ProviderWarmupTask warmer = new ProviderWarmupTask(context, 1);
        executor.execute(warmer);
        break;
      }
      default: {
        TaskExecutor executor = new TaskExecutor(12);
        warmup.WarmupHelper.warmUp(context, executor, warmup.WarmupHelper.defaultCallback, false);
      }
    }
  }

  public ProviderWarmupTask(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }
}
