package com.alnolio.pitaya.mvp.model.bean;

/**
 * Phone-binding result: error code, company flag, login token and new-user flag.
 */
public class BindPhoneBean {

    public int errorCode;
    public int isCompany;
    public String loginToken;
    public boolean isNewUser;

}
