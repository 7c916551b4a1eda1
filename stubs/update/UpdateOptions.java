// Stand-in for Play's in-app update options: the only options the app asks for are the defaults.
package update;

/**
 * Options for starting an update flow. Only the defaults exist.
 */
public final class UpdateOptions {

  public static UpdateOptions defaults() {
    return new UpdateOptions();
  }
}
