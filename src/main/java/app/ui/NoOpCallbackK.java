/*
 * Callback whose call does nothing; the constructor ignores its argument.
 */
package app.ui;

import callback.Callback;

public final class NoOpCallbackK implements Callback {

  public NoOpCallbackK(int i) {}

  @Override
  public final void call() {}
}
