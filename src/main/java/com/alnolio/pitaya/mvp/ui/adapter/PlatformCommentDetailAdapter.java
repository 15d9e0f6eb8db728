/*
 * Binds one reply in a comment-detail list: avatar, commenter name, creation time and reply text.
 * The time shows as MM-dd within the year held by mCalendar and as yyyy-MM-dd otherwise. When the
 * reply is addressed to someone, the text starts with a reply prefix and a coloured "@name:" part.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class PlatformCommentDetailAdapter extends BaseQuickAdapter<PlatformCourseCommentResponse.CommentBean, BaseViewHolder> {

    /**
     * Captured at construction. Its year is the reference for choosing between the short and the
     * full date format.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @Inject
    public PlatformCommentDetailAdapter() {
        super(R.layout.study_item_platform_course_comment_detail);
    }
    @Override
    protected void convert(BaseViewHolder helper, PlatformCourseCommentResponse.CommentBean item) {
        if (item.memberAvatar != null) {
            GlideArms.with(mContext)
                    .load(item.memberAvatar.url)
                    .placeholder(R.mipmap.sr_default_avator)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        }
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.memberName));
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(Long.valueOf(item.createTime), Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "yyyy-MM-dd"));
        }

        // An empty or null toName means a plain reply, so the content is shown without any prefix
        // or colouring.
        if(TextUtils.isEmpty(item.toName)){
            helper.setText(R.id.tv_content,String.valueOf(item.content));
        }else{
            String content = "回复@" + item.toName + ":" + item.content;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            // The coloured range runs from the '@' to just past the first ':'. For toName "Li" and
            // content "hi", the text is 回复@Li:hi, and indices 2 to 6 colour "@Li:".
            // EXCLUSIVE_INCLUSIVE gives the colour to text inserted at the span's end but not at
            // its start.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0054A7")), content.indexOf("@"), content.indexOf(":")+1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_content,spannableString);
        }


    }
}
