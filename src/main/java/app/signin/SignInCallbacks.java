/*
 * Extends ClientCallbacks with one failure callback and one result callback.
 */
package app.signin;

import api.ClientCallbacks;
import result.SignInResult;

public interface SignInCallbacks extends ClientCallbacks {
    void onSignInFailed();

    void onSignInResult(SignInResult signInResultData);
}
