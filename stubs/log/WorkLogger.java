// Stand-in for WorkManager's logger: only the tag helper DelayedWorkState uses.
package log;

public abstract class WorkLogger {

  /** The prefix every tag of the library starts with. */
  public static final String PREFIX = "WM-";
  /** Android's limit on the length of a log tag. */
  public static final int MAX_TAG_LENGTH = 23;

  /**
   * Returns name behind PREFIX. A name too long for the limit is cut at its end.
   */
  public static String prefixedTag(String name) {
    int room = MAX_TAG_LENGTH - PREFIX.length();
    return PREFIX + (name.length() > room ? name.substring(0, room) : name);
  }
}
