/*
 * Result of a WeChat login: a ticket for fetching the user, plus a registration flag.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.alnolio.pitaya.app.base.BaseResponse;

import java.io.Serializable;

public class WxLoginBean extends BaseResponse implements Serializable {

    /**
     * 微信登录成功后 返回用户信息的ticket
     */
    public String ticket;
    /**
     * 0 未注册，需要绑定账号      1 已有账号，可直接登录
     */
    public int userRegistered; // 0未注册


    /**
     * Since userRegistered is a primitive int, a missing value defaults to 0 and so also reports
     * that binding is needed. The annotation keeps this out of fastjson output.
     */
    @JSONField(serialize = false)
    public boolean isBindAccount() {
        return userRegistered == 0;
    }
}
