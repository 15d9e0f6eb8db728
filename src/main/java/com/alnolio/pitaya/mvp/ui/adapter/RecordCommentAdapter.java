/*
 * Renders platform course comments with avatar, nickname, content, date, praise and reply counts,
 * and the praised state. mCalendar is read once at construction and supplies the current year that
 * decides each row's date format. Taps on ll_praise are registered as child clicks, so the owner's
 * item-child click listener receives them.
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
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 平台课程评论
 */
public class RecordCommentAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    /**
     * Created once in the constructor, so its year is the year when the adapter was built. It is
     * compared against every comment's createTime.
     */
    private Calendar mCalendar;

    @Inject
    public RecordCommentAdapter() {
        super(R.layout.study_item_platform_course_comment);
        mCalendar = Calendar.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {
        // A null avatar skips the load and shows the default avatar.
        if (item.userAvatar != null) {
            GlideArms.with(mContext)
                    .load(item.userAvatar)
                    .placeholder(R.mipmap.sr_default_avator)
                    .into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Clearing first cancels any load still pending on the recycled view, so a late result
            // cannot replace the default avatar set next.
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.iv_user_cover));
            helper.setImageResource(R.id.iv_user_cover, R.mipmap.sr_default_avator);
        }
        // null2EmptyStr turns a missing nickname into an empty string.
        helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.getNickname()))
                .setText(R.id.tv_content, item.content);
        // A createTime in the adapter's year is shown with the "MM-dd" pattern. Any other year
        // adds the year with "yyyy-MM-dd".
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(item.createTime, Calendar.YEAR)){
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime,"MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime,"yyyy-MM-dd"));
        }

        // Both null and zero show the praise label instead of a number; a count of 5 shows "5".
        if (item.approvalCount == null || item.approvalCount == 0) {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        } else {
            helper.setText(R.id.tv_praise_count, String.valueOf(item.approvalCount));
        }
        // The reply count follows the same rule: null or zero shows the reply label, any other
        // value shows the number.
        if (item.replyCount == null || item.replyCount == 0) {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));
        } else {
            helper.setText(R.id.tv_comment_count, String.valueOf(item.replyCount));
        }

        // Only isApproval equal to 1 counts as praised. Null, 0 or any other value gets the _g
        // icon and color999999 text; 1 gets the _b icon and Color58B8A1.
        if (item.isApproval == null || item.isApproval != 1) {
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.color999999));
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_praise_g);
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_praise_b);
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.Color58B8A1));
        }
        // The click is handled by whoever set the adapter's item-child click listener, which sees
        // the ll_praise id.
        helper.addOnClickListener(R.id.ll_praise);
    }
}
