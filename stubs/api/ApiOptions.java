// Stand-in for Google sign-in's API options type, which SignInOptions implements.
package api;

/**
 * The options given to an API client. No member is called on it.
 */
public interface ApiOptions {
}
