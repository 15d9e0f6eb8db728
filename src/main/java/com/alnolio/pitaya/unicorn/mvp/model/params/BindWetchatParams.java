/*
 * Wraps one code string as the only request field for this bind call.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class BindWetchatParams {

    public String code;

    public BindWetchatParams(String code) {
        this.code = code;
    }
}
