// Stand-in for the Google Mobile Ads SDK (not served here): no ad service is started, and the
// initialisation is reported complete at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

  public static void a(Context context, OnInitializationCompleteListener listener) {
    listener.onInitializationComplete(new InitializationStatus());
  }
}
