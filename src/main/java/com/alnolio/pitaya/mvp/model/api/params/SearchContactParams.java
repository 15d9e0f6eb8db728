/*
 * Holds a mobile number, and the constructor sets version to a fixed string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SearchContactParams {
    public String mobile;
    public String version;

    public SearchContactParams(String mobile) {
        this.mobile = mobile;
        this.version = "1.3.3";
    }
}
