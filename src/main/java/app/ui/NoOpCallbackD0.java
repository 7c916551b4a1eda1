/*
 * Callback whose call does nothing; the constructor ignores its argument.
 */
package app.ui;

import callback.Callback;

public final class NoOpCallbackD0 implements Callback {

  public NoOpCallbackD0(int i) {}

  @Override
  public final void call() {}
}
