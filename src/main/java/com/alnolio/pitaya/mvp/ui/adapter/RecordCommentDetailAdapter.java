/*
 * Renders one comment in a detail list with avatar, nickname, a year-dependent date and the
 * content. When the comment answers someone, the content is prefixed with a coloured reply target.
 * Avatar and date follow the same rules as RecordCommentAdapter, with mCalendar fixed at
 * construction. No counts are shown and no click targets are registered.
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
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class RecordCommentDetailAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    /**
     * Holds the current year as of construction and decides whether a date needs its year.
     */
    private Calendar mCalendar;

    @Inject
    public RecordCommentDetailAdapter() {
        super(R.layout.study_item_platform_course_comment_detail);
        mCalendar = Calendar.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {
        if (item.userAvatar != null) {
            GlideArms.with(mContext)
                    .load(item.userAvatar)
                    .placeholder(R.mipmap.sr_default_avator)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Pending loads on the recycled view are cancelled before the default is set, so a
            // late result cannot overwrite it.
            ImageView cover = helper.getView(R.id.iv_user_cover);
            GlideArms.with(mContext).clear(cover);
            cover.setImageResource(R.mipmap.sr_default_avator);
        }

        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.getNickname()));
        // Comments from the adapter's year use "MM-dd"; other years use "yyyy-MM-dd".
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(item.createTime, Calendar.YEAR)){
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime,"MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime,"yyyy-MM-dd"));
        }
        // A null or empty base nickname means the comment answers no one. Content is then shown
        // plainly, and String.valueOf prints "null" for a null content.
        if (TextUtils.isEmpty(item.getBaseNickname())) {
            helper.setText(R.id.tv_content, String.valueOf(item.content));
        } else {
            // The span runs from the first '@' through the first ':'. With base nickname ab the
            // text is 回复@ab:hi, with '@' at index 2 and ':' at 5, so indices 2 to 5 ("@ab:") turn
            // #0054A7.
            String content = "回复@" + item.getBaseNickname() + ":" + item.content;
            SpannableStringBuilder mSpan = new SpannableStringBuilder(content);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0054A7"));
            mSpan.setSpan(span, content.indexOf("@"), (content.indexOf(":") + 1), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_content, mSpan);
        }
    }
}
