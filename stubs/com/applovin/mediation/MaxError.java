// Stand-in for AppLovin MAX's MaxError: the error type of the failure events.
package com.applovin.mediation;

/**
 * Why an ad failed to load or show. No member is called on it.
 */
public interface MaxError {
}
