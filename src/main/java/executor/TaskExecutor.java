package executor;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that calls execute, so a result dispatched through it is
 * delivered on the caller's own thread.
 */
public final class TaskExecutor implements Executor {

  public final int kind;

  @Override public void execute(Runnable task) {
    task.run();
  }

  /**
   * kind is kept as given; it does not change how tasks run.
   */
  public TaskExecutor(int kind) {
    this.kind = kind;
  }
}
