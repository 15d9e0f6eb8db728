/*
 * Request body carrying a parameter string and an int type; the constructor takes the string
 * first.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class AddContactParams {

    public int type;
    public String parameter;

    public AddContactParams(String parameter, int type) {
        this.parameter = parameter;
        this.type = type;
    }
}
