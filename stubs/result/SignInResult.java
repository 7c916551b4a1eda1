// Stand-in for Google sign-in's result type, the one SignInCallbacks.onSignInResult receives.
package result;

/**
 * The result of one sign-in. No member is called on it.
 */
public class SignInResult {
}
