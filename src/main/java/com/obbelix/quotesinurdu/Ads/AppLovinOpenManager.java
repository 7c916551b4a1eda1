/*
 * Observes lifecycle start events and MAX ad events for an app-open ad flow.
 */
package com.obbelix.quotesinurdu.Ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Implementing both interfaces lets one instance be registered as a lifecycle observer and also as
 * the ad listener.
 */
public class AppLovinOpenManager implements LifecycleObserver, MaxAdListener
{
    /**
     * onStart, onAdClicked and onAdDisplayed have empty bodies, so lifecycle start, clicks and
     * impressions trigger nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() { }

    @Override
    public void onAdHidden(MaxAd ad) { throw null; }

    @Override
    public void onAdClicked(MaxAd ad) { }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) { throw null; }

    @Override
    public void onAdDisplayed(MaxAd ad) { }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) { throw null; }

    @Override
    public void onAdLoaded(MaxAd ad) { throw null; }
}
