package com.alnolio.pitaya.app.base;

/**
 * Base of the payloads that carry their own error state. FastjsonResponseBodyConverter throws a
 * ResponseException when a parsed payload has a nonzero errorCode, so subscribers normally only
 * see errorCode 0 here.
 */
public class BaseResponse {

    /**
     * 0 means no error.
     */
    public int errorCode;

    public String errorMessage;

    public BaseResponse() {
    }
}
