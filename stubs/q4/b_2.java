// Stand-in for Play's in-app update manager factory: hands out the update manager (q4.e_2).
package q4;

import android.content.Context;

/**
 * Creates the update manager for a context.
 */
public final class b_2 {

  public static e_2 b(final Context context) {
    return new e_2(context);
  }
}
