/*
 * Shows one course comment: name, text, avatar, like count and state, reply count and time, and a
 * delete label. Taps on the like area and on the delete label go to the item listener. Each check
 * in setData sets its views in both branches, so a recycled row keeps none of those values from
 * the previous comment.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 评论
 */

public class CommentHolder extends VBaseHolder<CourseIntroResponse.CommentBean> {

    @BindView(R.id.iv_comment_avator)
    ImageView mIvAvator;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.tv_comment_content)
    TextView mContent;
    @BindView(R.id.tv_praise_count)
    TextView mPraiseCount;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCount;
    @BindView(R.id.tv_comment_time)
    TextView mCommentTime;
    @BindView(R.id.iv_praise_icon)
    ImageView mIvPraiseIcon;
    @BindView(R.id.ll_praise)
    AutoRelativeLayout mLlPraise;

    @BindView(R.id.tv_delete)
    TextView mTvDel;

    @BindView(R.id.root_view)
    AutoRelativeLayout mRootView;

    /**
     * Read by setData to set the delete label's visibility: true shows it, false hides it.
     */
    private boolean isHideDeleteButton;


    public CommentHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, CourseIntroResponse.CommentBean data) {
        super.setData(position, data);


        mTvCommentName.setText(data.getNickname());
        mContent.setText(data.content);
        GlideArms.with(mContext).load(data.userAvatar).override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.place_holder_avatar2).into(mIvAvator);
        // Null and 0 both show the generic praise label instead of a number; 5 likes, for example,
        // show as "5".
        if (null == data.approvalCount || data.approvalCount == 0) {
            mPraiseCount.setText(mContext.getString(R.string.label_praise));
        } else {
            mPraiseCount.setText("" + data.approvalCount);
        }

        // With no replies, the count view is removed and the reply hint is added after the time.
        // With replies, for example 3, the count label is formatted with "3" and the time ends
        // with only a separator.
        if (null == data.replyCount || data.replyCount == 0) {
            mCommentCount.setVisibility(View.GONE);
            mCommentTime.setText(data.commentTimeShow + " · 回复");

        } else {
            mCommentCount.setVisibility(View.VISIBLE);
            mCommentCount.setText(mContext.getString(R.string.label_review_count, "" + data.replyCount));
            mCommentTime.setText(data.commentTimeShow + " · ");

        }


        // Only isApproval equal to 1 counts as liked; null or any other value shows the unliked
        // icon and the #bcc1c3 text colour.
        if (null == data.isApproval || data.isApproval != 1) {
            mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_n);
            mPraiseCount.setTextColor(Color.parseColor("#bcc1c3"));
        } else {
            mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mPraiseCount.setTextColor(Color.parseColor("#0054A7"));
        }

        // Loads the avatar cropped to a circle at its original size, showing icon_my_avatar while
        // it loads.
        GlideArms.with(mContext)
                .load(data.userAvatar)
                .placeholder(R.mipmap.icon_my_avatar)
                .override(Target.SIZE_ORIGINAL)
                .transform(new CircleCrop())
                .into(mIvAvator);

        if (isHideDeleteButton) {
            mTvDel.setVisibility(View.VISIBLE);
        } else {
            mTvDel.setVisibility(View.GONE);
        }

    }

    @Override
    public void init() {
        // Both listeners report the same position and data, so the clicked view is what tells a
        // like apart from a delete.
        mLlPraise.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
        mTvDel.setOnClickListener(v -> mListener.onItemClick(v, position, mData));


    }


}
