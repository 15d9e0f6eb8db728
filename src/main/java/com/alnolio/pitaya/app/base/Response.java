package com.alnolio.pitaya.app.base;

import com.alnolio.pitaya.app.config.ResponseCode;

/**
 * The server envelope as the interceptors and the converter read it. Two shapes arrive here:
 * the main server's {resultCode, errorCode, errorMessage, data} and the education server's
 * {code, message, success, result}. Fields missing from the body keep their defaults.
 */
public class Response extends BaseResponse {

    /**
     * Call state: 1 (ResponseCode.RESULT_OK) when the call went through; 1998, 1999, 2000, 2001
     * and 2002 are the login and account codes.
     */
    public int resultCode;

    // errorCode (0, ResponseCode.RESULT__DATA_OK, when the data is valid) and errorMessage come
    // from BaseResponse.

    /**
     * Education server shape.
     */
    public boolean success;
    public int code;
    public String message;

    public Response() {
    }

    /**
     * True only for a main-server envelope whose call went through and whose data is valid.
     */
    public boolean isSuccess() {
        return resultCode == ResponseCode.RESULT_OK && errorCode == ResponseCode.RESULT__DATA_OK;
    }
}
