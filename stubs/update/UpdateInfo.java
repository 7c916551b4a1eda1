// Stand-in for Play's in-app update info: the result of one update check.
package update;

import android.app.PendingIntent;

/**
 * updateAvailability is 2 when the store has a newer version, 1 when it has not.
 */
public final class UpdateInfo {

  public final int updateAvailability;
  /** Set by the app once it has started this info's update flow. */
  public boolean intentStarted;

  public final PendingIntent updateIntent;

  /**
   * updateIntent is null when no update is available.
   */
  public UpdateInfo(final int updateAvailability, final PendingIntent updateIntent) {
    super();
    this.updateAvailability = updateAvailability;
    this.updateIntent = updateIntent;
  }

  /**
   * The update flow's intent, or null when there is no update to start.
   */
  public PendingIntent intentFor(final UpdateOptions options) {
    return updateIntent;
  }
}
