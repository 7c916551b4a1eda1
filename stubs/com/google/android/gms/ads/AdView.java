// Stand-in for the Google Mobile Ads SDK's banner (not served here): a view that inflates from
// the layouts, takes the ad request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdRequest;

public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(AdRequest request) {
  }
}
