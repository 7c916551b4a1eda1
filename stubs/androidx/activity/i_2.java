// Stand-in for the androidx helper that gives PackageInfoUtil its getPackageInfo flags.
package androidx.activity;

/**
 * Gives the flags for getPackageInfo.
 */
public final class i_2 {

  /**
   * Returns 0: a plain lookup, with no extra parts of the package info asked for.
   */
  public static int e() {
    return 0;
  }
}
