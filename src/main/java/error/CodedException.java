/*
 * Checked exception carrying an integer code alongside a required message.
 */
package error;

import static com.google.android.gms.common.internal.Preconditions.checkNotEmpty;

public final class CodedException extends Exception {

    public final int code;

    public CodedException(String message, int code) {
        super(message);
        // Throws IllegalArgumentException for a null or empty message.
        checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

    public CodedException(String message, Exception cause) {
        super(message, cause);
        checkNotEmpty(message, "Provided message must not be empty.");
        // Wrapped causes always get code 13.
        this.code = 13;
    }

}
