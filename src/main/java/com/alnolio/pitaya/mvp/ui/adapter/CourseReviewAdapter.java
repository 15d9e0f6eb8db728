/*
 * Binds course comments into rows with author, content, praise state and count, reply count,
 * avatar and an optional delete button, and lets the host add or remove one item at a time. Clicks
 * on the praise area and the delete button are reported through the adapter's child-click
 * listener. The delete button stays hidden unless setdeleteButton(false) was called and the
 * comment's identityId matches the cached current user.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

/**
 * 课程评论列表适配器
 */
@ActivityScope
public class CourseReviewAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {
    /**
     * Defaults to true, so no row shows a delete button until setdeleteButton(false) is called.
     */
    private boolean isHideDeleteButton = true;

    @Inject
    public CourseReviewAdapter() {
        super(R.layout.item_course_detail_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {

        helper.setText(R.id.tv_comment_name, item.getNickname())
                .setText(R.id.tv_comment_content, item.content);

        // No approvals, whether null or 0, shows the praise label instead of a number.
        if (item.approvalCount == null || item.approvalCount == 0) {
            helper.setText(R.id.tv_praise_count, mContext.getString(R.string.label_praise));
        } else {
            helper.setText(R.id.tv_praise_count, "" + item.approvalCount);
        }

        // With no replies, the count view is gone and the reply word is appended to the time. With
        // replies, the count goes through the review count resource and the time keeps only the
        // separator.
        if (item.replyCount == null || item.replyCount == 0) {
            helper.setGone(R.id.tv_comment_count, false);
            helper.setText(R.id.tv_comment_time, item.commentTimeShow + " · " + "回复");
        } else {
            helper.setGone(R.id.tv_comment_count, true);
            helper.setText(R.id.tv_comment_count, mContext.getString(R.string.label_review_count, "" + item.replyCount));
            helper.setText(R.id.tv_comment_time, item.commentTimeShow + " · ");

        }

        // Only isApproval 1 counts as praised: highlighted icon and blue text.
        if (item.isApproval != null && item.isApproval == 1) {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.icon_praise_h);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#0054A7"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.icon_praise_n);
            helper.setTextColor(R.id.tv_praise_count, Color.parseColor("#bcc1c3"));
        }
        GlideArms.with(mContext).load(item.userAvatar).
                placeholder(R.mipmap.icon_my_avatar).
                override(Target.SIZE_ORIGINAL).transform(new CircleCrop())
                .into((ImageView)helper.getView(R.id.iv_comment_avator));
        helper.addOnClickListener(R.id.ll_praise).addOnClickListener(R.id.tv_delete);
        // Shown only if a username is cached and the cached identityId equals the comment's; an
        // empty username hides it without the comparison.
        if(isHideDeleteButton){
            helper.setGone(R.id.tv_delete,false);
        }else{
            // 判断只有自己评论的才可以删除
            if (!TextUtils.isEmpty(CurUserInfoCache.username)&&CurUserInfoCache.identityId.equals(item.identityId)){
                helper.setGone(R.id.tv_delete,true);
            }else{
                helper.setGone(R.id.tv_delete,false);
            }
        }

    }



    public void setPraiseAnim(int position) {
    }
    /**
     * Passing true hides the delete button; rows already bound change only when they are bound
     * again.
     */
    public void setdeleteButton(boolean delete){
        isHideDeleteButton=delete;
    }

    /**
     * position serves both as the index into the data list and as the position that is notified.
     */
    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Null is ignored. The notified position counts headers: with one header and three items after
     * the append, position 3 is announced.
     */
    public void add(CourseIntroResponse.CommentBean nextBean) {

        if (nextBean != null) {
            getData().add(nextBean);
            notifyItemInserted(getHeaderLayoutCount() + getData().size() - 1);
        }
    }

}
