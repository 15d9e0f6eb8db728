/*
 * Binds comments to study_item_record_comment, showing nickname, content, praise and reply counts,
 * praise state and avatar. Both ll_reply_comment and ll_praise are registered as child-click
 * targets. The item-child click listener tells the two apart by view id.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

@FragmentScope
public class RecordReviewAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {


    @Inject
    public RecordReviewAdapter() {
        super(R.layout.study_item_record_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {

        // A null nickname becomes an empty string rather than being passed through.
        helper.setText(R.id.tv_comment_name, StringUtils.null2EmptyStr(item.getNickname()))
                .setText(R.id.tv_comment_content, item.content);

        // Null and zero show the praise label. Other counts are turned to text by concatenation,
        // so 12 shows "12".
        if (item.approvalCount == null || item.approvalCount == 0) {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        } else {
            helper.setText(R.id.tv_praise_count, "" + item.approvalCount);
        }

        // Replies use the same rule, with the reply label standing in for a null or zero count.
        if (item.replyCount == null || item.replyCount == 0) {
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_reply));
        } else {
            helper.setText(R.id.tv_comment_count, "" + item.replyCount);
        }

        // Only isApproval equal to 1 selects the _b icon and #58B8A1 text. Null or any other value
        // selects the _g icon and #8F8F8F.
        if (item.isApproval == null || item.isApproval != 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_praise_g);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#8F8F8F"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_praise_b);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#58B8A1"));
        }
        // SIZE_ORIGINAL makes Glide decode at the source image's own size instead of the view's
        // size. icon_my_avatar shows while it loads.
        GlideArms.with(mContext)
                .load(item.userAvatar)
                .placeholder(R.mipmap.icon_my_avatar)
                .override(Target.SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.iv_comment_avator));

        // Each registered id must exist in the layout, and the owner's listener receives the
        // tapped view's id.
        helper.addOnClickListener(R.id.ll_reply_comment)
                .addOnClickListener(R.id.ll_praise);

    }
}
