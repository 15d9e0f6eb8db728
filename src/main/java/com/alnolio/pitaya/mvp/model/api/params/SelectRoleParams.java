/*
 * Wraps a single role id as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SelectRoleParams {
    public String roleId;
    public SelectRoleParams(String roleId){
        this.roleId = roleId;
    }
}
