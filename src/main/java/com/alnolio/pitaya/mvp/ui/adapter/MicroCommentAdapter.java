/*
 * Binds top-level comments: avatar, member name, content, publish date, approval count, reply
 * count and approved state. Clicks on the praise area are forwarded through the adapter's
 * child-click listener. The remove and add methods change the backing list in place and notify
 * only the affected row, so the list animates without a full refresh.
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
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import java.util.Calendar;

import javax.inject.Inject;

public class MicroCommentAdapter extends BaseQuickAdapter<MicroCommentBean.ListBean, BaseViewHolder> {

    /**
     * Captured once at construction, so the current year means the year in which the adapter was
     * created.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @Inject
    public MicroCommentAdapter() {
        super(R.layout.study_item_platform_course_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroCommentBean.ListBean item) {
        // The avatar loads only when the whole chain is non-null. Otherwise the ImageView shows the
        // default avatar.
        if (item.memberInfo != null && item.memberInfo.avatar != null && item.memberInfo.avatar.url != null) {
            GlideArms.with(mContext).load(item.memberInfo.avatar.url).placeholder(R.mipmap.sr_default_avator).into((ImageView) helper.getView(R.id.iv_user_cover));
        } else {
            // Clearing the view cancels any earlier request for it, so a late image from a
            // recycled row cannot replace the default avatar.
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.iv_user_cover));
            helper.setImageResource(R.id.iv_user_cover, R.mipmap.sr_default_avator);
        }
        if (item.memberInfo != null) {
            helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.memberInfo.memberName));
        } else {
            helper.setText(R.id.tv_user_name, "");
        }
        helper.setText(R.id.tv_content, item.content);
        // A comment from the current year shows month and day only, and an older one also shows
        // its year.
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(item.createTime, Calendar.YEAR)) {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "MM-dd"));
        } else {
            helper.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(item.createTime, "yyyy-MM-dd"));
        }

        // A zero approval count shows the praise label instead of 0. A missing approval record
        // does the same.
        if (item.commentApproveInfo != null && item.commentApproveInfo.approvedCount != 0) {
            helper.setText(R.id.tv_praise_count, item.commentApproveInfo.approvedCount + "");
        } else {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        }
        // A null or empty reply list shows the reply label, otherwise the number of replies.
        if (item.subCommentList != null && item.subCommentList.size() != 0) {
            helper.setText(R.id.tv_comment_count, item.subCommentList.size() + "");
        } else {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));
        }

        // Only an isApproved value of 1 counts as approved. Any other value, or a missing record,
        // gets the normal icon and gray text.
        if (item.commentApproveInfo != null && item.commentApproveInfo.isApproved == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.color0054A7));
        } else {
            helper.setTextColor(R.id.tv_praise_count, ArmsUtils.getColor(mContext, R.color.color999999));

            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
        }


        helper.addOnClickListener(R.id.ll_praise);
    }

    @Override
    public void remove(int position) {
        // position indexes getData() directly and is passed unchanged to notifyItemRemoved.
        getData().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A null item is ignored. Otherwise the item is appended and the new last index is notified,
     * so with four items it notifies index 4.
     */
    public void add(MicroCommentBean.ListBean item) {
        if (item != null) {
            getData().add(item);
            notifyItemInserted(getData().size() - 1);
        }
    }
}
