/*
 * Binds replies shown under one parent comment. The caller sets parentId, and each item's own
 * parentId is compared with it to pick a plain or an addressed display. A reply whose parent is
 * the thread's comment shows its plain content. Any other reply gets a reply prefix with the
 * addressed member's name colored blue. The publish date uses the same year rule as the top-level
 * comment list.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import java.util.Calendar;

import javax.inject.Inject;

public class MicroSecondCommentAdapter extends BaseQuickAdapter<MicroCommentBean.ListBean, BaseViewHolder> {

    private Calendar mCalendar = Calendar.getInstance();

    /**
     * Id of the comment whose replies are being shown. It must be set before binding so the
     * comparison below has a value.
     */
    private String parentId;

    @Inject
    public MicroSecondCommentAdapter() {
        super(R.layout.study_item_platform_course_comment_detail);
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroCommentBean.ListBean item) {
        // The avatar and the name are written only when present, so a recycled view keeps the
        // previous row's avatar or name when they are missing.
        if (item.memberInfo != null && item.memberInfo.avatar != null && item.memberInfo.avatar.url != null) {
            GlideArms.with(mContext).load(item.memberInfo.avatar.url).placeholder(R.mipmap.sr_default_avator).into((ImageView) helper.getView(R.id.iv_user_cover));
        }
        if (item.memberInfo != null && item.memberInfo.memberName != null) {
            helper.setText(R.id.tv_user_name, item.memberInfo.memberName);
        }
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(item.createTime, Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "yyyy-MM-dd"));
        }
        if (item.byMemberInfo != null && item.memberInfo != null) {
            // item.parentId must be non-null here, since equals is called on it.
            if (item.parentId.equals(parentId)) {
                helper.setText(R.id.tv_content, item.content);
            } else {
                String value1 = "回复@" + item.byMemberInfo.memberName + ":" + item.content;
                SpannableStringBuilder ssb = new SpannableStringBuilder(value1);
                // The span runs from '@' through the first ':'. For the name "ab" and content
                // "ok", the text is 回复@ab:ok, '@' is at index 2 and ':' is at index 5, so the span
                // covers [2, 6), which is "@ab:".
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0054A7")), value1.indexOf("@"), value1.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_content, ssb);
            }
        } else {
            helper.setText(R.id.tv_content, item.content);
        }
    }
}
