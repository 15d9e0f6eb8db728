/*
 * Builds the signed envelope attached to requests: each instance gets a fresh nonce and timestamp,
 * a params object with app version and OS name, and an MD5 signature over them. It reads
 * SystemInfoCache.mVersionName at construction, so SystemInfoCache.init must run first.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alibaba.fastjson.JSON;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;

import java.util.UUID;

public class AuthorParams {


    public String nonce = UUID.randomUUID().toString();// 随机数
    public long timestamp = System.currentTimeMillis(); // 获取当前时间戳

    public Object params = JSON.parse("{'appVersion':'"+ SystemInfoCache.mVersionName +"','osName':'ANDROID'}");
    /**
     * Field initializers run in declaration order, so sign must stay below nonce and timestamp or
     * it would hash null and zero.
     */
    public String sign = obSign();// 签名校验


    // 获取签字
    private String obSign() {
        //签名验证参数、约定字符'wmzx'不变、时间戳、随机数
        String osName = "ANDROID";
        // For version "1.2.0", timestamp 1000 and nonce "abc" the hashed text is
        // "ANDROID1.2.0wmzx1000abc"; a null version is concatenated as "null".
        return DigestUtils.toMd5String(osName + SystemInfoCache.mVersionName + "wmzx" + timestamp + nonce);
    }
}
