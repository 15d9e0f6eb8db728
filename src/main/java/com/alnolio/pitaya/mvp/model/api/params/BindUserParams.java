/*
 * Request body carrying only the mobile number to bind.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class BindUserParams {
        public String mobile;

    public BindUserParams(String mobile) {
        this.mobile = mobile;
    }
}
