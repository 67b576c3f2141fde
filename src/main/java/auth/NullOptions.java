/*
 * Singleton Options value. It counts as equal to itself or to any other NullOptions instance, and
 * its hash code is a constant.
 */
package auth;

import java.util.Arrays;

import common.ObjectEquality;

public final class NullOptions implements api.Options {
    public static final NullOptions INSTANCE = new NullOptions();

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true early, and the instanceof check returns false for null or
        // for any other type.
        if (other == this) {
            return true;
        }
        if (!(other instanceof NullOptions)) {
            return false;
        }
        // every option is fixed to null or false, so all comparisons are made on nulls
        return ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a constant array of four FALSE flags and five nulls. Every instance therefore
        // returns the same value, which agrees with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
