/*
 * Sets the price views and VIP tag of a course list row from the item's price and the user's
 * current VIP state, with one overload for each of two bean types.
 */
package com.alnolio.pitaya.sr.util

import com.chad.library.adapter.base.BaseViewHolder
import com.alnolio.pitaya.R
import com.alnolio.pitaya.app.base.PitayaApp
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean

/**
 * Both overloads run the same logic; setGone(id, visible) in BaseViewHolder shows the view when
 * the flag is true and removes it otherwise.
 */
object CourseAdapterUtils {
    @JvmStatic
    fun setVipTagVisibility(helper: BaseViewHolder,item: HomeCourseBean.CourseBean){
        // Overwrites the item's flag on every bind with the cached VIP state read through the app
        // context.
        item.isVip = isVip(PitayaApp.CONTEXT)
        // A price of zero or below counts as free: the VIP tag is removed and course_price shows
        // the free label instead of a number.
        if(item.price <= 0){
            helper.setGone(R.id.iv_vip_tag, false)
            helper.setGone(R.id.course_price, true)
            helper.setGone(R.id.course_price2, false)
            helper.setText(R.id.course_price, "免费")
        }else{
            helper.setGone(R.id.iv_vip_tag, true)
            if (item.isVip) {
                helper.setGone(R.id.course_price, false)
                helper.setGone(R.id.course_price2, true)
            } else {
                helper.setGone(R.id.course_price, true)
                helper.setGone(R.id.course_price2, false)
            }
        }
    }

    @JvmStatic
    fun setVipTagVisibility(helper: BaseViewHolder,item: OnlineCourseBean.OnlineCourseChildBean){
        item.isVip = isVip(PitayaApp.CONTEXT)
        if(item.price <= 0){
            helper.setGone(R.id.iv_vip_tag, false)
            helper.setGone(R.id.course_price, true)
            helper.setGone(R.id.course_price2, false)
            helper.setText(R.id.course_price, "免费")
        }else{
            helper.setGone(R.id.iv_vip_tag, true)
            if (item.isVip) {
                helper.setGone(R.id.course_price, false)
                helper.setGone(R.id.course_price2, true)
            } else {
                helper.setGone(R.id.course_price, true)
                helper.setGone(R.id.course_price2, false)
            }
        }
    }
}
