/*
 * Holds the COS client settings for one upload: the bucket, region and object key from the upload
 * info, and the temporary credentials with their expiry from the token response, from which it
 * builds a CosXmlService over HTTPS. getInstance keeps one shared instance and replaces it
 * whenever any of the five compared values differs, using double-checked locking on a volatile
 * field.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

/**
 * 腾讯云相关配置
 */
public class CosServiceConfig {


    /**
     * Volatile so a thread that skips the lock still sees a fully built instance.
     */
    private volatile static CosServiceConfig instance;
    public String uploadCosPath;
    public String bucket;
    public String region;
    public String appid = "YOUR_COS_APPID";
    public String secretId;
    public String secretKey;
    public String sessionToken;
    public long expiredTime;
    public CosXmlService cosXmlService;

    public CosServiceConfig(Context context, UploadInfoBean data, TempTokenBean bean) {
        this.bucket = data.bucketName;
        this.uploadCosPath = data.key;
        this.region = data.region;
        this.expiredTime = bean.expiredTime;
        // Without credentials the three secret fields stay null and reach the credential provider
        // as null.
        if (bean.credentials != null) {

            this.secretId = bean.credentials.tmpSecretId;
            this.secretKey = bean.credentials.tmpSecretKey;
            this.sessionToken = bean.credentials.sessionToken;
        }

        //地址使用https协议
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setAppidAndRegion(appid, region)
                .setDebuggable(true)
                .builder();

        // The provider receives the temporary id, key, token and expiry captured above.
        cosXmlService = new CosXmlService(context, cosXmlServiceConfig,
                new LocalSessionCredentialProvider(secretId, secretKey, sessionToken, expiredTime));

    }


    /**
     * The instance is rebuilt whenever the upload target or the temporary token differs from the
     * one it was built with.
     */
    public static CosServiceConfig getInstance(Context context, UploadInfoBean data, TempTokenBean bean) {
        if (instance == null || !matches(instance, data, bean)) {
            synchronized (CosServiceConfig.class) {
                // Rechecked inside the lock so two threads with the same new values build a single
                // instance.
                if (instance == null || !matches(instance, data, bean)) {
                    instance = new CosServiceConfig(context, data, bean);
                }
            }
        }
        return instance;
    }

    private static boolean matches(CosServiceConfig c, UploadInfoBean data, TempTokenBean bean) {
        // A missing credentials block counts as a null token, and TextUtils.equals treats two
        // nulls as equal. For example, the same bucket, key and region with a new session token
        // returns false and forces a rebuild.
        String token = bean.credentials != null ? bean.credentials.sessionToken : null;
        return TextUtils.equals(c.bucket, data.bucketName)
                && TextUtils.equals(c.uploadCosPath, data.key)
                && TextUtils.equals(c.region, data.region)
                && c.expiredTime == bean.expiredTime
                && TextUtils.equals(c.sessionToken, token);
    }
}
