/*
 * Callback whose call does nothing; the constructor ignores its argument.
 */
package app.ui;

import callback.Callback;

public final class NoOpCallbackV implements Callback {

  public NoOpCallbackV(int i) {}

  @Override
  public final void call() {}
}
