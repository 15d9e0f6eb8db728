/*
 * Response carrying an access token and a refresh token under the field names access_token and
 * refresh_token.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class TestTokenBean extends BaseResponse {

    /**
     * access_token : <ACCESS_TOKEN>
     * refresh_token : <REFRESH_TOKEN>
     */

    public String access_token;
    public String refresh_token;
}
