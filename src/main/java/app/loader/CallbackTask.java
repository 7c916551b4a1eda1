/*
 * Runs one deferred callback chosen by kind: 0 passes index and payload to a FontLoader's
 * callback, 1 passes them to a LoadCallback target, and any other kind calls MaxAdPlacer.c with
 * the payload cast to a Collection.
 */
package app.loader;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

public final class CallbackTask implements Runnable {

  public final int index;
  public final int kind;

  public final Object payload;
  public final Object target;

  @Override public void run() {
    // The target and payload casts must match kind, or run throws ClassCastException.
    switch (kind) {
      case 0: { FontLoader t = (FontLoader) target; t.callback.onResult(index, payload); break; }
      case 1: { LoadCallback t = (LoadCallback) target; t.onResult(index, payload); break; }
      default: MaxAdPlacer.c((MaxAdPlacer) target, index, (Collection) payload);
    }
  }

  public CallbackTask(Object target, int index, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
    this.payload = payload;
  }
}
