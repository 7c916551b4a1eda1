/*
 * Callback whose call does nothing; the constructor ignores its argument.
 */
package app.ui;

import callback.Callback;

public final class NoOpCallbackB0 implements Callback {

  public NoOpCallbackB0(int i) {}

  @Override
  public final void call() {}
}
