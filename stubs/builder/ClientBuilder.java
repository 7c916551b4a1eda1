// Stand-in for Google sign-in's client builder: only the constructor SignInScopes calls.
package builder;

/**
 * Builds an API client of the given kind.
 */
public class ClientBuilder {

  public final int kind;

  public ClientBuilder(int kind) {
    this.kind = kind;
  }
}
