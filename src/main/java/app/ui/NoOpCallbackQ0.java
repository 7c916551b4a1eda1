/*
 * Callback whose call does nothing; the constructor ignores its argument.
 */
package app.ui;

import callback.Callback;

public final class NoOpCallbackQ0 implements Callback {

  public NoOpCallbackQ0(int i) {}

  @Override
  public final void call() {}
}
