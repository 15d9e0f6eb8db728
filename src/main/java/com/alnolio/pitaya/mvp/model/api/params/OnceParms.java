/*
 * Wraps a single ticket string as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class OnceParms {
    public String ticket;

    public OnceParms(String ticket) {
        this.ticket = ticket;
    }
}
