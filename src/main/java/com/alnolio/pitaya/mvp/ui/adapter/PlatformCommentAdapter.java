/*
 * Binds one course comment per list row by loading the commenter's avatar, filling in the name and
 * text, formatting the creation time, showing the like and reply counts, and colouring the like
 * control by whether the comment is liked. The year stored in mCalendar decides between a short
 * date and a full date. Taps on the like area go to the base adapter's child-click listener, so
 * the hosting screen must set that listener to react.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import java.util.Calendar;

import javax.inject.Inject;

public class PlatformCommentAdapter extends BaseQuickAdapter<PlatformCourseCommentResponse.CommentBean, BaseViewHolder> {

    /**
     * Set once when the adapter is built. Only its year is read, and it is the reference year for
     * picking the date format in every row.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @Inject
    public PlatformCommentAdapter() {
        super(R.layout.study_item_platform_course_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformCourseCommentResponse.CommentBean item) {
        if (item.memberAvatar != null) {
            // The placeholder image shows while the avatar URL loads. The load runs only when an
            // avatar object exists.
            GlideArms.with(mContext)
                    .load(item.memberAvatar.url)
                    .placeholder(R.mipmap.sr_default_avator)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        }
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.memberName))
                .setText(R.id.tv_content, item.content);
        // A comment from the same calendar year as mCalendar shows only MM-dd. A comment from any
        // other year shows yyyy-MM-dd.
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(Long.valueOf(item.createTime), Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTimeMilli(Long.valueOf(item.createTime), "yyyy-MM-dd"));
        }

        // A zero count shows the praise label text in place of the number 0.
        if (item.likeNumber != 0) {
            helper.setText(R.id.tv_praise_count, String.valueOf(item.likeNumber));
        } else {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        }

        // Replies follow the same rule: a zero count shows the reply label.
        if (item.commentCount != 0) {
            helper.setText(R.id.tv_comment_count, String.valueOf(item.commentCount));
        } else {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));

        }

        // Both branches set both the icon and the text colour, because a reused row must have both
        // values overwritten from the previous item.
        if (item.like) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_praise_b);
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.Color58B8A1));
        } else {
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.color999999));
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_praise_g);
        }

        // Registering ll_praise sends a tap on it to the adapter's item-child click listener with
        // this row's position, not to the ordinary item click.
        helper.addOnClickListener(R.id.ll_praise);
    }
}
