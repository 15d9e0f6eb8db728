/*
 * Binds each comment entry to the item_qa_second row: author name, formatted creation time, body
 * text, avatar, and the like and reply counters. The praise area is registered as a child click
 * target, so the list's child click listener receives taps on it. The adapter itself only reflects
 * the approval flag and counts already stored on the item. The avatar load needs the injected
 * loader, so it must be set before any row is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;

import javax.inject.Inject;

public class QASecondListAdapter extends BaseQuickAdapter<QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QASecondListAdapter() {
        super(R.layout.item_qa_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean item) {
        // Registers the praise area as a child click target so taps reach the adapter's child
        // click listener.
        helper.addOnClickListener(R.id.ll_praise);
        // The icon and the counter color both follow the approval flag; a liked comment gets the
        // selected icon and the highlight color.
        if (item.approval == false) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#ff999999"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#FF8634"));
        }
        helper.setText(R.id.tv_member_name, item.memberName)
                .setText(R.id.tv_create_time, DateUtils.getDateToString(item.createTime))
                .setText(R.id.tv_content, String.valueOf(item.content));
        // A zero count shows the praise label in place of a number; e.g. 0 shows the label, 3
        // shows 3.
        if (item.likeNumber != 0) {
            helper.setText(R.id.tv_praise, String.valueOf(item.likeNumber));
        } else {
            helper.setText(R.id.tv_praise, mContext.getString(R.string.label_praise));
        }
        // Replies follow the same rule: a count of zero falls back to the reply label.
        if (item.commentCount != 0) {
            helper.setText(R.id.tv_message_num, String.valueOf(item.commentCount));
        } else {
            helper.setText(R.id.tv_message_num, mContext.getString(R.string.label_reply));
        }
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item.fileUrl))
                .placeholder(R.mipmap.sr_default_avator)
                .imageView(helper.getView(R.id.iv_avatar))
                .build());
    }
}
