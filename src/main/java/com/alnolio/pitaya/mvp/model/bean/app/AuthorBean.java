/*
 * Carries a token, client id and expiry time as plain public fields.
 */
package com.alnolio.pitaya.mvp.model.bean.app;

public class AuthorBean {
	public String token;
	public String clientId;
	public Long expireTime;
}
