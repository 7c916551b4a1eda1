// Stand-in for Google sign-in's base client callbacks, which SignInCallbacks extends.
package api;

/**
 * The base callbacks of an API client. No member is called on it.
 */
public interface ClientCallbacks {
}
