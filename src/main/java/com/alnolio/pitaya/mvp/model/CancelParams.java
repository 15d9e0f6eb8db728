/*
 * Holds an original mobile number, a new one and a code in public fields; the constructor takes
 * them in the order originalMobile, mobile, code.
 */
package com.alnolio.pitaya.mvp.model;

/**
 * 换绑手机号码Params
 */
public class CancelParams {

    public String code;

    public String mobile;

    public String originalMobile;


    public CancelParams(String originalMobile, String mobile, String code) {
        this.code = code;
        this.mobile = mobile;
        this.originalMobile = originalMobile;
    }

}
