/*
 * Request body whose only field, walletType, is always set to "ANDROID".
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class BankParms {
    public String walletType ;

    public BankParms(){
        walletType = "ANDROID";
    }

}
