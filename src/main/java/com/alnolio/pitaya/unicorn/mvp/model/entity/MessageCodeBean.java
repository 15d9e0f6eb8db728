/*
 * A BaseResponse extended with a message id and an int new-user flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class MessageCodeBean extends BaseResponse {
    public String messageId;
    public int isNewUser;
}
