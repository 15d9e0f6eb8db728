/*
 * Carries login request fields for two styles: username with password, or codeNo, mobile and
 * verifyCode for quick login.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class AccountParams {

    /*login*/
    /**
     * username : phoneNo
     * password
     */
    public String username;
    public String password;


    public AccountParams(String username, String password){
        this.username = username;
        this.password = password;
    }

    /*quick login*/
    public String codeNo;
    public String mobile;
    public String verifyCode;

    /**
     * Quick-login constructor; the username and password fields stay null on this path.
     */
    public AccountParams(String codeNo, String mobile, String verifyCode){
        this.codeNo = codeNo;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }
}
