package com.alnolio.pitaya.app.base;

/**
 * The JSON body of the main server's POST calls: the call's params object under "data", and for
 * the signed calls (verify codes) the captcha sign beside it under "sign". A body built with no
 * params sends an empty object.
 */
public class RequestBody<T> {

    public T data;

    public String sign;

    public RequestBody() {
    }

    public RequestBody(T data) {
        this.data = data;
    }

    public RequestBody(T data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
