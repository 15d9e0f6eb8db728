/*
 * Response bean that adds one userId, reached through a getter and setter, to BaseResponse.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import com.alnolio.pitaya.app.base.BaseResponse;

public class AddContactBean extends BaseResponse {
	String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
