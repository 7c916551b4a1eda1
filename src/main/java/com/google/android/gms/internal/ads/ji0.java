package com.google.android.gms.internal.ads;

import android.os.StrictMode;

/**
 * The step before a page shares its quote image. The image goes out as a file:// Uri, which the
 * default VM policy refuses to let leave the app, so the policy is replaced by one that allows it.
 */
public final class ji0 {

  public static void y() {
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
  }
}
