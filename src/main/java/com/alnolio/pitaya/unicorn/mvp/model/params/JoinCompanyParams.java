/*
 * Wraps the id of a join application as the only request field.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class JoinCompanyParams {

    /**
     * ${id}  请求参数: 申请Id
     */

    public String id;

    public JoinCompanyParams(String id) {
        this.id = id;
    }
}
