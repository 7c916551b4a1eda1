// Stand-in for Google Play services' Scope: only the constructor SignInScopes calls.
package com.google.android.gms.common.api;

/**
 * One OAuth scope, such as "profile" or "email", with its version code.
 */
public final class Scope {

  public final int versionCode;
  public final String uri;

  public Scope(int versionCode, String uri) {
    this.versionCode = versionCode;
    this.uri = uri;
  }
}
