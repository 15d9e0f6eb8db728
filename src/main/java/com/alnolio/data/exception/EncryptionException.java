/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.alnolio.data.exception;

public class EncryptionException extends RuntimeException {
    public EncryptionException(String message) {
        super(message);
    }

}
