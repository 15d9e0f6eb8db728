package com.alnolio.data.exception;

/**
 * Error handed to subscribers' onFailure: a server or network failure with a code and a text
 * meant for the user. Unchecked, so a Retrofit converter may throw it from convert.
 */
public class ResponseException extends RuntimeException {

    /**
     * Code used when only a message is known (network failures, unparsable bodies).
     */
    public static final int CODE_UNKNOWN = -1;

    public int code;

    public ResponseException(String message) {
        this(CODE_UNKNOWN, message);
    }

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
