package com.alnolio.pitaya.app.base;

/**
 * Answer of the education server's report calls ({code, message, success, result}). When the
 * result is a plain string the converter wraps it with the one-argument constructor.
 */
public class EducationResponse {

    public int code;

    public String message;

    public boolean success;

    public String result;

    public EducationResponse() {
    }

    public EducationResponse(String result) {
        this.result = result;
        this.success = true;
        this.code = 200;
    }
}
