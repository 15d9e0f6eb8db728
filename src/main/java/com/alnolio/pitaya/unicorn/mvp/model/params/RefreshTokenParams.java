/*
 * Builds an OAuth-style refresh_token grant request; the constructor fixes client_id,
 * client_secret and grant_type, so callers supply only the refresh token.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class RefreshTokenParams {

    /**
     * client_id
     * client_secret
     * grant_type : refresh_token
     * refresh_token
     */

    public String client_id;
    public String client_secret;
    public String grant_type;
    public String refresh_token;

    public RefreshTokenParams(String refresh_token) {
        client_id = "CLIENT_ID";
        client_secret = "CLIENT_SECRET";
        grant_type = "refresh_token";
        this.refresh_token = refresh_token;
    }
}
