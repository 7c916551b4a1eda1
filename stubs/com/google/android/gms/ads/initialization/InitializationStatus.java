// Stand-in for the Google Mobile Ads SDK (not served here): the status handed to the listener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
