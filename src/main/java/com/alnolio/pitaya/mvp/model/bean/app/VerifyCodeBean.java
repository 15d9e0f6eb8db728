/*
 * Carries the result of a verify-code login: identity, token, profile details and signature
 * strings, with helpers that turn integer flags into booleans.
 */
package com.alnolio.pitaya.mvp.model.bean.app;

import com.alnolio.pitaya.app.base.Response;

public class VerifyCodeBean extends Response {
	public String messageId;  // 消息id
	public String mobile;  // 手机号
	public String nickname;  // 昵称
	public Integer noNickname;  // 是否有昵称(0 有,1 没有)
	public String token;  // token
	public String userId;  // 用户ID
	public String username;  // 用户名
	public Long expireTime;  // 过期时间
	public String avatar;  // 头像

	public int isPersonal; //个人是1，机构是0

	public String userSig;
	public String sig;
	public String identityId;

	public Integer isNewUser;

	/**
	 * Only the exact value 1 counts as having no nickname; null or any other value gives false.
	 */
	public boolean isNoNickName() {
		return noNickname != null && 1 == noNickname ? true : false;
	}

	public boolean isNewUser() {
		return isNewUser != null && 1 == isNewUser ? true : false;
	}

	/**
	 * Defaults to "0" when nothing assigns it.
	 */
	public String isGainCondition = "0"; // 是否获得学习条件

	public String qrCodeCard;

	@Override
	public String toString() {
		return "VerifyCodeResponse{" +
				"messageId='" + messageId + '\'' +
				", mobile='" + mobile + '\'' +
				", nickname='" + nickname + '\'' +
				", noNickname=" + noNickname +
				", token='" + token + '\'' +
				", userId='" + userId + '\'' +
				", username='" + username + '\'' +
				", expireTime=" + expireTime +
				", avatar='" + avatar + '\'' +
				", isGainCondition='" + isGainCondition + '\'' +
				'}';
	}
}
