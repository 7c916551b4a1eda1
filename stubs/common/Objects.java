// Stand-in for Google Play services' Objects helper: only the equal that SignInOptions uses.
package common;

public abstract class Objects {

  /**
   * True when both are null, or when a equals b.
   */
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
