// Stand-in for AppLovin MAX's MaxAdPlacer: only the static c that CallbackTask's default case calls.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

/**
 * Places native ads among a list's items. The stand-in keeps no placements.
 */
public class MaxAdPlacer {

  /**
   * Hands a deferred callback's index and collection to the placer. The stand-in has no ads to
   * place, so nothing changes.
   */
  public static void c(MaxAdPlacer placer, int index, Collection positions) {
  }
}
