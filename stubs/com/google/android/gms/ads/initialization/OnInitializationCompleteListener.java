// Stand-in for the Google Mobile Ads SDK (not served here): the listener MobileAds.a reports to.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}
