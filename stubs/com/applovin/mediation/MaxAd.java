// Stand-in for AppLovin MAX's MaxAd: the ad type the MaxAdListener events carry.
package com.applovin.mediation;

/**
 * One loaded ad. No member is called on it.
 */
public interface MaxAd {
}
