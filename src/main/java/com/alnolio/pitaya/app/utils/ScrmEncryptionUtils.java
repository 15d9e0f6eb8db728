/*
 * Builds a request signature from the current millisecond timestamp. The client id and the
 * timestamp are joined, signed with HMAC-SHA256 under the client secret and hex-encoded, then
 * prefixed with the timestamp and a dot.
 */
package com.alnolio.pitaya.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * SCRM 接口签名: 手机号登录请求的 X-Sign 请求头。
 * 签名为 "时间戳(毫秒).HmacSHA256(clientId + 时间戳)" , 密钥是客户端密钥, 结果为小写十六进制。
 */
public class ScrmEncryptionUtils {

    /**
     * 与请求头 clientId / clientSecret 相同的客户端标识和密钥
     */
    private static final String CLIENT_ID = "your-client-id";
    private static final String CLIENT_SECRET = "your-client-secret";

    private static final String HMAC_SHA256 = "HmacSHA256";

    private ScrmEncryptionUtils() {
    }

    /**
     * 生成 X-Sign 请求头的值, 每次调用使用当前时间戳
     */
    public static String getScrmHeadSign() {
        // The signed data and the prefix use one timestamp string, so they always agree.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return timestamp + "." + hmacSha256(CLIENT_ID + timestamp, CLIENT_SECRET);
    }

    private static String hmacSha256(String data, String key) {
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA256));
            byte[] bytes = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The mask gives 0..255, so each byte prints as exactly two hex digits, for
                // example -1 as "ff"; 32 MAC bytes give 64 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so getScrmHeadSign never returns a partial signature.
            throw new IllegalStateException(e);
        }
    }
}
