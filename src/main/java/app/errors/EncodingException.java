/*
 * Checked exception for encoding failures, built from an UnsupportedEncodingException cause, a
 * message, or nothing.
 */
package app.errors;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {

    public EncodingException(UnsupportedEncodingException message) {
        super(message);
    }

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException() {}
}
