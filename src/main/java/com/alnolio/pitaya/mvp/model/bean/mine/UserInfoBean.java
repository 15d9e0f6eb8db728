/*
 * Profile and login state for the current user, kept Serializable so it can be stored or passed
 * whole. isGainCondition starts as the string "0" when no value is supplied.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.alnolio.pitaya.app.base.Response;

import java.io.Serializable;

public class UserInfoBean extends Response implements Serializable {
    //识符
    public String identityId;
    //昵称
    public String nickname;
    //头像
    public String avatar;
    //用户名
    public String username;
    //手机号
    public String mobile;
    //是否会员
    public Boolean isVip;
    //登录token
    public String loginToken;
    //0：需要跳转注册手机号，1：正常跳转
    public Integer isRegister;
    //用户签名
    public String userSig;
    //是否已绑定手机号
    public boolean hasMobile;
    //是否已绑定微信
    public boolean hasWX;
    //是否完成问卷
    public boolean isHasWenJuan;
    //openId
    public String openId;
    //是否是导购员
    public Integer isCompany;
    //二维码名片
    public String qrCodeCard;


    public String isGainCondition="0";

    /**
     * Returns true only when isRegister is present and equals 0. A null isRegister yields false
     * instead of throwing on unboxing. The annotation keeps fastjson from writing this getter out
     * as a JSON property.
     */
    @JSONField(serialize = false)
    public boolean isBindAccount(){
        return isRegister != null && isRegister == 0;
    }

}
