/*
 * Option value with no fields of its own, exposed as a shared INSTANCE. Its equality and hashing
 * never depend on instance state.
 */
package app.signin;

import java.util.Arrays;

import api.ApiOptions;
import common.Objects;

public final class SignInOptions implements ApiOptions {
    public static final SignInOptions INSTANCE = new SignInOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SignInOptions)) {
            return false;
        }
        // For a SignInOptions argument, the outcome comes only from constant null comparisons, so
        // it is the same for every instance.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, so every instance returns the same value.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
