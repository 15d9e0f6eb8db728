package com.alnolio.pitaya.unicorn.utils;

/**
 * 腾讯云临时密钥: the temporary key pair, session token and expiry (seconds since the epoch)
 * that the server hands out for one upload. CosServiceConfig gives it to the COS service.
 */
public class LocalSessionCredentialProvider {
    private final String tempSecretId;
    private final String tempSecretKey;
    private final String sessionToken;
    private final long expiredTime;

    public LocalSessionCredentialProvider(String tempSecretId, String tempSecretKey, String sessionToken, long expiredTime) {
        this.tempSecretId = tempSecretId;
        this.tempSecretKey = tempSecretKey;
        this.sessionToken = sessionToken;
        this.expiredTime = expiredTime;
    }
}
