// Stand-in for AppLovin MAX's MaxAdListener: the six ad events AppLovinOpenManager overrides.
package com.applovin.mediation;

/**
 * Hears the life of a full-screen ad: loading, showing, clicks and hiding.
 */
public interface MaxAdListener {
  void onAdLoaded(MaxAd ad);

  void onAdLoadFailed(String adUnitId, MaxError error);

  void onAdDisplayed(MaxAd ad);

  void onAdDisplayFailed(MaxAd ad, MaxError error);

  void onAdClicked(MaxAd ad);

  void onAdHidden(MaxAd ad);
}
