package com.alnolio.data.exception;

/**
 * Thrown when the server asks the client to send the same request again (result code 1999).
 * It is a ResponseException, so a subscriber that is not retrying still sees the code and text.
 */
public class RetryException extends ResponseException {

    public RetryException(int code, String message) {
        super(code, message);
    }
}
