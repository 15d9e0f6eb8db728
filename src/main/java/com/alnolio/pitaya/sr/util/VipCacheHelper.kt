/*
 * Stores the user's info as JSON in ACache under one key and answers questions about it. Every
 * reader parses the cached string afresh, and before any setVipCache they return false or null.
 */
package com.alnolio.pitaya.sr.util

import android.content.Context
import android.text.TextUtils

import com.alnolio.data.utils.ACache
import com.alnolio.data.utils.JSONHelper
import com.alnolio.pitaya.app.Constants
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean

// VIP 身份有效
fun isVip(context: Context): Boolean {
    return if (!TextUtils.isEmpty(getVipCache(context))) {
        val infoBean2 =
            JSONHelper.paresObject(getVipCache(context),MeInfoBean.UserInfoBean::class.java) as MeInfoBean.UserInfoBean
        infoBean2.vip

    } else {
        false
    }
}

fun bindGongZhongHao(context: Context): Boolean {
    return if (!TextUtils.isEmpty(getVipCache(context))) {
        val infoBean2 =
            JSONHelper.paresObject(getVipCache(context),MeInfoBean.UserInfoBean::class.java) as MeInfoBean.UserInfoBean
        infoBean2.hasWXOfficial

    } else {
        false
    }
}
fun getMeInfoUserCache(context: Context): MeInfoBean.UserInfoBean? {
    val vipCache = getVipCache(context)
    return if (!TextUtils.isEmpty(vipCache)) {
        JSONHelper.paresObject(vipCache,MeInfoBean.UserInfoBean::class.java) as MeInfoBean.UserInfoBean
    } else {
        null
    }
}
// VIP 身份快过期
fun is60DaysLeftVipsBoy(context: Context): Boolean {
    // expireTime is read as epoch milliseconds: true when under 60 days (5,184,000,000 ms) remain,
    // past expiry included, and false with no cache or no expireTime. The 60L keeps the product in
    // Long.
    return getMeInfoUserCache(context)?.expireTime?.let { (it.toLong() - System.currentTimeMillis()) <  (3600 * 24 * 60L) * 1000  } ?: false
}

fun setVipCache(context: Context,userInfoBean: MeInfoBean.UserInfoBean) {
    ACache.get(context).put(Constants.VIP_ORDER_INFO2, JSONHelper.toJson(userInfoBean))
}
fun getVipCache(context: Context): String? {
    return ACache.get(context).getAsString(Constants.VIP_ORDER_INFO2)
}
