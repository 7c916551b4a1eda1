package com.google.android.gms.internal.ads;

import android.os.StrictMode;

/**
 * The step before a page shares its quote image: the VM policy is replaced by an empty one, so no
 * StrictMode VM check stops the share.
 */
public final class ji0 {

  public static void y() {
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
  }
}
