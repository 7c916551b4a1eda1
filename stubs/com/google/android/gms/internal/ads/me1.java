// Stand-in for Google Play services' me1: only the five version tags FontLoader picks per SDK level.
package com.google.android.gms.internal.ads;

/**
 * Five distinct version tags, one per group of SDK levels. A newer group has a higher tag.
 */
public final class me1 {
  /** SDK levels 31 to 34. */
  public static final byte[] q = {'0', '0', '5'};
  /** SDK levels 28 to 30. */
  public static final byte[] r = {'0', '0', '4'};
  /** SDK level 27. */
  public static final byte[] s = {'0', '0', '3'};
  /** SDK level 26. */
  public static final byte[] t = {'0', '0', '2'};
  /** SDK levels 24 and 25. */
  public static final byte[] u = {'0', '0', '1'};
}
