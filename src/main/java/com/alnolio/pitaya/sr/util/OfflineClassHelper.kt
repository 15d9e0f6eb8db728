/*
 * Top-level helpers that turn offline-class status codes and certificate data into the labels,
 * backgrounds and empty states shown on screen. setClassStatus writes the text on the tv_retrain
 * view, then hands the background to one of three state setters, keyed on the status constants
 * from OfflineHelper.kt. setEmptyView picks one of two empty layouts from the result's train
 * field. The CertResult helpers read the string codes in classType and subClassId, and
 * getCourseName builds on getClassType, so both must keep the same "26" and "25" codes.
 */
package com.alnolio.pitaya.sr.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.alnolio.data.utils.StringUtils
import com.alnolio.pitaya.R
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl
import com.alnolio.pitaya.app.utils.ActivityHelper
import com.alnolio.pitaya.app.utils.MobclickAgentUtils
import com.alnolio.pitaya.app.widget.AutoMultiStatusView
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult
import com.alnolio.pitaya.mvp.model.bean.clerk.RecommendShopItem
import com.alnolio.pitaya.sr.mvp.model.CertBean
import com.alnolio.pitaya.sr.mvp.model.CertResult

/**
 * 设置复训不可用状态
 */
fun setUnableState(helper: BaseViewHolder) {
    // Each state setter only swaps the background drawable of tv_retrain, so callers set the text
    // first.
    helper.setBackgroundRes(R.id.tv_retrain, R.drawable.shape_round_gray_bg)
}

/**
 * 新训可预约
 */
fun setNewTrainState(helper: BaseViewHolder) {
    helper.setBackgroundRes(R.id.tv_retrain, R.drawable.shape_round_orange_bg)
}

/**
 * 设置复训可用状态
 */
fun setAbleState(helper: BaseViewHolder) {
    helper.setBackgroundRes(R.id.tv_retrain, R.drawable.bg_green_round6)
}

/**
 * 设置课程状态
 */
fun setClassStatus(courseStatus: Int, helper: BaseViewHolder) {
    if (courseStatus == REGISTERED) {
        helper.setText(R.id.tv_retrain, "已报名")
        setUnableState(helper)
    } else if (courseStatus == ONCLASS) {
        helper.setText(R.id.tv_retrain, "正在上课")
        setUnableState(helper)
    } else if (courseStatus == SUBSCRIBE || courseStatus == FIRST_TRAIN) {
        // SUBSCRIBE and FIRST_TRAIN share one label and the orange background, the same pair
        // isNewTrain tests.
        helper.setText(R.id.tv_retrain, "新训预约")
        setNewTrainState(helper)
    } else if (courseStatus == RETRAIN) {
        helper.setText(R.id.tv_retrain, "复训预约")
        setAbleState(helper)
    } else if (courseStatus == FINISHED) {
        helper.setText(R.id.tv_retrain, "报名已截止")
        setUnableState(helper)
    } else if (courseStatus == FULLED) {
        helper.setText(R.id.tv_retrain, "人数已满")
        setUnableState(helper)
    } else {
        // No setText call here, so for any unlisted status, such as 0, the label stays whatever
        // this holder last showed and only the background turns green.
        setAbleState(helper)
    }
}

/**
 * 设置空页面页面
 */
fun setEmptyView(context: Context,result: LargeClassResult.ZxbListBean,mMultipleStatusView: AutoMultiStatusView,imageLoader: ImageLoader,page: String){
    // train == 2 selects the recommendation layout; any other value shows the transparent
    // full-screen layout with trainInfo as its tip.
    if (result.train == 2) {
        mMultipleStatusView.showEmpty(R.layout.layout_scrm_empty_view,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        // Both views are looked up after showEmpty, because they live in the layout it has just
        // been given.
        val ivRecomment: ImageView = mMultipleStatusView.emptyView.findViewById(R.id.iv_recomment)
        val rlTop: ViewGroup = mMultipleStatusView.emptyView.findViewById(R.id.rl_top)
        if (!TextUtils.isEmpty(result.recommendUrl)) {
            rlTop.visibility = View.VISIBLE
            // recommendUrl holds a JSON object rather than a link; it is parsed here for
            // productImg and url, and a parse exception is not caught, so it leaves setEmptyView.
            val item = JSON.parseObject(result.recommendUrl, RecommendShopItem::class.java)
            imageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(item.productImg))
                    .imageView(ivRecomment)
                    .build())
            ivRecomment.setOnClickListener {
                // The first class name found in page picks the tracking label, checked in this
                // order; a page matching none is not tracked.
                if (page.contains("地图班")) {
                    MobclickAgentUtils.trackSR_ClickOfflinePage(context, "[地图班]-[scrm链接]", item.url)
                } else if (page.contains("策略班")) {
                    MobclickAgentUtils.trackSR_ClickOfflinePage(context, "[策略班]-[scrm链接]", item.url)
                } else if (page.contains("执行班")) {
                    MobclickAgentUtils.trackSR_ClickOfflinePage(context, "[执行班]-[scrm链接]", item.url)
                }
                // Navigation runs on every click, whether or not tracking ran.
                ActivityHelper.goH5Cookie(context, item.url, page, false, true)
            }
        } else {
            // With no recommendation the rl_top block is hidden and the rest of the empty layout
            // shows alone.
            rlTop.visibility = View.GONE
        }
    } else {
        mMultipleStatusView.showEmpty(R.layout.layout_empty_view_full_screen_transparent,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        mMultipleStatusView.setEmptyViewTips(result.trainInfo)
    }
}


/**
 * subClassId "1" to "9" falls into groups of three, and the group picks the system; any other
 * value, including null, gives an empty string.
 */
fun getSystemName(result: CertResult): String? {
    var systemName = ""
    when (result.subClassId) {
        "1", "2", "3" ->
            //付费推广系统
            systemName = "《付费推广系统》"
        "4", "5", "6" ->
            //免费推广系统
            systemName = "《免费推广系统》"
        "7", "8", "9" ->
            //转化追销系统
            systemName = "《转化追销系统》"
    }
    return systemName
}

/**
 * Position inside each group of three picks the grade, e.g. "5" is the second of "4", "5", "6".
 */
fun getGradeName(result: CertResult): String? {
    var gradeName = ""
    when (result.subClassId) {
        "1", "4", "7" ->
            //初阶
            gradeName = "初阶"
        "2", "5", "8" ->
            //初、中阶
            gradeName = "初、中阶"
        "3", "6", "9" ->
            //高阶
            gradeName = "高阶"
    }
    // The suffix is always appended, so an unknown subClassId returns the suffix alone.
    return gradeName + "的课程学习"
}


/**
 * "26" maps to 1 and "25" to 2; getCourseName switches on these numbers.
 */
fun getClassType(result: CertResult): Int {
    return if (result.classType == "26") {
        1
    } else if (result.classType == "25") {
        2
    } else {
        0
    }
}

fun getClassTypeName(result: CertResult): String {
    return if (result.classType == "26") {
        "执行班"
    } else if (result.classType == "25") {
        "策略班"
    } else {
        ""
    }
}

fun getCourseName(result: CertResult): String? {
    // The tenantName default is replaced by a fixed title when classType is "26" or "25"; for "25"
    // tenantName is ignored.
    var str = "《" + result.tenantName + "》" + "的课程学习"
    when (getClassType(result)) {
        1 -> str = "《实战全网营销——网络高效执行系统》"
        2 -> str = "《实战全网营销——企业持续盈利系统》"
    }
    return str
}

fun getCourseName(result: CertBean): String? {
    // Matches by substring, and the execution check runs first, so a name holding both words gets
    // the first title.
    if (result.courseTypeName.contains("执行")) {
        return "《实战全网营销——网络高效执行系统》"
    }
    if (result.courseTypeName.contains("策略")) {
        return "《实战全网营销——企业持续盈利系统》"
    }
    return "《" + result.courseTypeName + "》" + "的课程学习"
}

fun getTitleName(result: CertResult): String? {
    var titleName: String?
    if (!TextUtils.isEmpty(result.classType)) {
        if (result.classType == "26") {
            //执行班
            titleName = if (TextUtils.isEmpty(result.subClassId)) {
                "执行班"
            } else {
                // Any subClassId outside "1" to "9" falls back to the plain class name.
                when (result.subClassId) {
                    "1" -> {
                        "付费推广初阶"
                    }
                    "2" -> {
                        "付费推广中阶"
                    }
                    "3" -> {
                        "付费推广高阶"
                    }
                    "4" -> {
                        "免费推广初阶"
                    }
                    "5" -> {
                        "免费推广中阶"
                    }
                    "6" -> {
                        "免费推广高阶"
                    }
                    "7" -> {
                        " 转化追销初阶"
                    }
                    "8" -> {
                        " 转化追销中阶"
                    }
                    "9" -> {
                        " 转化追销高阶"
                    }
                    else -> {
                        "执行班"
                    }
                }
            }
        } else if (result.classType == "25") {
            //策略班
            titleName = if (!TextUtils.isEmpty(result.classJieshu)) {
                // classJieshu is put in front as-is, e.g. "3" gives "3届策略班".
                result.classJieshu + "届策略班"
            } else {
                "策略班"
            }
        } else if (result.classType == "142") {
            //急救包
            titleName = "急救包"
        } else if (result.classType == "28") {
            titleName = "学院线上"
        } else {
            if (result.tenantName.contains("地图班")) {
                titleName = "地图班预习课"
            } else if (!TextUtils.isEmpty(result.tenantName)) {
                // Names of 8 or more characters keep the first 8 and gain "...", so an exactly
                // 8-character name is also marked.
                if (result.tenantName.length >= 8) {
                    titleName = result.tenantName.substring(0, 8) + "..."
                } else {
                    titleName = result.tenantName
                }
            } else {
                // An empty tenantName is returned unchanged.
                titleName = result.tenantName
            }
        }
    } else {
        // Without a classType the same 8-character cut applies as in the fallback branch.
        if (!TextUtils.isEmpty(result.tenantName)) {
            if (result.tenantName.length >= 8) {
                titleName = result.tenantName.substring(0, 8) + "..."
            } else {
                titleName = result.tenantName
            }
        } else {
            titleName = result.tenantName
        }
    }
    return titleName
}
