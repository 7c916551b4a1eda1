/*
 * Holds a shared ClientBuilder built with argument 2; loading the class also constructs another
 * builder and two scopes.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import builder.ClientBuilder;

public abstract class SignInScopes {
    public static final ClientBuilder defaultOptions = new ClientBuilder(2);

    static {
        new ClientBuilder(3);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
