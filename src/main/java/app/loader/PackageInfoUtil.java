/*
 * Looks up PackageInfo for the app's own package, using flags from androidx.activity.i_2.e(); a
 * missing package throws NameNotFoundException.
 */
package app.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoUtil {

  public static PackageInfo fetchPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
    String packageName = context.getPackageName();
    int flags = androidx.activity.i_2.e();
    return pm.getPackageInfo(packageName, flags);
  }
}
