/*
 * Fills a question-and-answer list row and its tag strip, and trims text from an input box.
 * setItemView shows or hides a row's answer block and extra-answer count from one QuestionBean.
 * setUpCommonView turns the same bean's categories and keywords into tags in a horizontal list and
 * routes taps to category or tag screens.
 */
package com.alnolio.pitaya.sr.util

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.alnolio.data.utils.DateUtils
import com.alnolio.data.utils.StringUtils
import com.alnolio.pitaya.R
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper
import com.alnolio.pitaya.app.utils.ActivityHelper
import com.alnolio.pitaya.app.utils.MobclickAgentUtils
import com.alnolio.pitaya.sr.mvp.model.bean.QATagBean
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse

fun setItemView(context: Context, holder: BaseViewHolder, item: QuestionResponse.QuestionBean, mImageLoader: ImageLoader) {
    val contentView = holder.getView<TextView>(R.id.expand_tv)
    contentView.text = item.answerInfo?.content

    setTagView(holder, item)

    // setGone(id, true) shows a view and false hides it; the branches below set ll_answer_layout,
    // expand_tv and ll_qa_nums again, so they decide those views.
    holder.setGone(R.id.ll_qa_status, false)
        .setGone(R.id.ll_qa_nums, true)
        .setGone(R.id.tv_ask_time2, false)
        .setGone(R.id.ll_person_layout, true)
        .setGone(R.id.ll_qa_status, false)
        .setGone(R.id.ll_answer_layout, true)
        .setGone(R.id.ll_qa_nums, true)

    // 设置问题解答情况
    if (item.answerInfo != null && item.answerInfo.id != null) {
        // A row counts as answered only when answerInfo exists and has an id.
        holder.setGone(R.id.ll_answer_layout, true).setGone(R.id.expand_tv, true)
            .setText(R.id.tv_teacher_title, item.answerInfo.teacherTitle)
            .setText(R.id.tv_answer_time, DateUtils.getFormatDate(item.answerInfo.createTime))
            .setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(item.answerInfo.answerName) + "  回答:")

        mImageLoader.loadImage(
            context,
            CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.answerInfo.avatarUrl))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(holder.getView(R.id.iv_answer_avatar) as ImageView)
                .build()
        )
    } else {
        holder.setGone(R.id.ll_answer_layout, false).setGone(R.id.expand_tv, false)
    }

    // With no answerInfo the approve count text is empty, so only 人赞同 shows.
    holder.setText(
        R.id.tv_watch_count,
        "浏览" + StringUtils.null2EmptyStr("${item.watchCount}")
    )
        .setText(
            R.id.tv_approve_count,
            StringUtils.null2EmptyStr("${item.answerInfo?.approveCount ?: ""}") + "人赞同"
        )


    // The line counts answers beyond the one shown, e.g. answerCount 3 gives 还有2个回答; fewer than
    // two hides it.
    if (item.answerCount >= 2) {
        holder.setGone(R.id.ll_qa_nums, true)
        holder.setText(R.id.tv_left_answer_count, "还有" + (if (item.answerCount -1 >= 0) (item.answerCount -1) else 0) + "个回答")
    } else {
        holder.setGone(R.id.ll_qa_nums, false)
    }

    holder.setGone(R.id.tv_course_name, false)
    contentView.isFocusable = false
}

fun setUpCommonView(
    context: Context,
    holder: BaseViewHolder,
    adapter: BaseQuickAdapter<QATagBean, *>,
    item: QuestionResponse.QuestionBean,
    entraName: String
) {


    // Categories come first as type 1 and keywords after as type 2; the type later picks the tap
    // target.
    val list = ArrayList<QATagBean>()
    // type 1: 分类
    for (index in 0 until item.categoryList.size) {
        val bean = QATagBean().apply {
            type = 1
            name = item.categoryList[index]
        }
        list.add(bean)
    }

    // type 2: 关键词
    for (index in 0 until item.keywords.size) {
        val bean = QATagBean().apply {
            type = 2
            name = item.keywords[index]
        }
        list.add(bean)
    }
    //  标签
    val tagRc = holder.getView<RecyclerView>(R.id.tag_rc)
    RecycleViewHelper.setHorizontalRecycleView(context, tagRc, adapter)
    // The list is replaced and the listener reset on each call, so a shared adapter acts with the
    // latest context and entraName.
    adapter.setNewData(list)
    adapter.setOnItemClickListener { baseAdapter, view, position ->
        run {
            val item: QATagBean = baseAdapter.getItem(position) as QATagBean
            if (item.type == 1) {
                ActivityHelper.goCategoryList(context, item.name)
            } else if (item.type == 2) {
                // Only keyword taps are tracked, labelled with the tapped item's toString(); other
                // type values do nothing.
                MobclickAgentUtils.trackSR_ViewQATagListPage(
                    context,
                    entraName,
                    baseAdapter.getItem(position).toString()
                )
                ActivityHelper.goTagList(context, item.name)
            }
        }
    }
}

/**
 * Strips leading and trailing characters at or below ' ', control characters included: start moves
 * forward first, then end moves back. Example: '  ab ' gives start 2, end 3, result 'ab'.
 */
fun getEditTextStr(editText: EditText): String {
    var start = 0
    var str = editText.text.toString()
    var end = str.length - 1
    var first = true
    while (start <= end) {
        var index = if (first) start else end
        var b: Boolean = str[index] <= ' '
        if (first) {
            if (!b) {
                first = false
            } else {
                start++
            }
        } else if (!b) {
            break
        } else {
            end--
        }
    }
    // Empty or all-blank text leaves start one past end, giving an empty string.
    return str.subSequence(start, end  +  1).toString()
}
