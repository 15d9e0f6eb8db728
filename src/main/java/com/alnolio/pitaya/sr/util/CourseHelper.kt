/*
 * Helpers for course detail screens: one chooses which of two purchase bars to show, and the other
 * builds a VIP-membership CourseBean from cached user info and opens the payment screen. The
 * cached info comes from getVipCache and is parsed into MeInfoBean.UserInfoBean before any field
 * is read.
 */
package com.alnolio.pitaya.sr.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.alnolio.data.utils.JSONHelper
import com.alnolio.pitaya.app.utils.ActivityHelper
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean

import unicorn.wmzx.com.unicornlib.utils.ToastUtil

fun setPuraseLayoutVisible(
        isShow: Boolean,
        courseDetail: CourseBean,
        mPurchaseLayout: ViewGroup,
        mPurchaseLayout2: View,
        totalResult: CourseIntroResponse,
        mBuyViewVip: View,
        mIsUnicorn: Boolean) {
    // Owned courses and the mIsUnicorn case hide both bars whatever isShow says; otherwise
    // totalResult.isCart picks the one bar that isShow controls, and the other stays hidden.
    if (mIsUnicorn || courseDetail.haveIt == 1) {
        mPurchaseLayout.visibility = View.GONE
        mPurchaseLayout2.visibility = View.GONE
    } else if (totalResult.isCart) {
        mPurchaseLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        mPurchaseLayout2.visibility = View.GONE
    } else {
        mPurchaseLayout.visibility = View.GONE
        mPurchaseLayout2.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}

fun makeVipPay(context: Context) {
    val userInfoString = getVipCache(context)
    // With no cached VIP info, the method returns without showing any message.
    if (!TextUtils.isEmpty(userInfoString)) {
        val userInfoBean = JSONHelper.paresObject<MeInfoBean.UserInfoBean>(userInfoString, MeInfoBean.UserInfoBean::class.java)
        if (userInfoBean != null) {
            val bean = CourseBean()
            // A parsed bean without vipPirce shows the same error toast as a null parse result;
            // otherwise the new bean is tagged KEY_VIP_MEMBER and filled from the cached product
            // fields.
            if (userInfoBean.vipPirce != null) {
                bean.courseCode = userInfoBean.productId
                bean.itemType = KEY_VIP_MEMBER
                bean.price = userInfoBean.vipPirce
                bean.cover = userInfoBean.url
                bean.courseName = userInfoBean.title
                ActivityHelper.goPayActivity(context, bean)
            } else {
                ToastUtil.showShort(context, "VIP服务异常")
            }
        } else {
            ToastUtil.showShort(context, "VIP服务异常")
        }
    }
}
