/*
 * Carries temporary credentials, their expiry value and an app id, with the three credential
 * strings grouped in a nested CredentialsBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class TempTokenBean extends BaseResponse {

    /**
     * credentials : {"tmpSecretId":"<TMP_SECRET_ID>","tmpSecretKey":"<TMP_SECRET_KEY>","sessionToken":"<SESSION_TOKEN>"}
     * expiredTime : 1517393540
     * appId : <APP_ID>
     */

    public CredentialsBean credentials;
    /**
     * Kept as the raw number received; nothing here converts or checks it.
     */
    public long expiredTime;
    public String appId;

    /**
     * Groups the temporary secret id, secret key and session token, which are read together.
     */
    public static class CredentialsBean {
        /**
         * tmpSecretId : <TMP_SECRET_ID>
         * tmpSecretKey : <TMP_SECRET_KEY>
         * sessionToken : <SESSION_TOKEN>
         */
        public String tmpSecretId;
        public String tmpSecretKey;
        public String sessionToken;
    }
}
