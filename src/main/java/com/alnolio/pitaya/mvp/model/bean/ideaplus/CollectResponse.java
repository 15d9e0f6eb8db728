package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Plain response holder with an error code and message, both strings.
 */
public class CollectResponse {

    public String errorCode;
    public String errorMessage;

}
