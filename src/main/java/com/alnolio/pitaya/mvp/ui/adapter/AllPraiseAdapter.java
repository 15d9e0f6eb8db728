/*
 * Lists reply and praise entries. Each row puts the replier and the original commenter side by
 * side, with names, times, content and two avatars. setIsApprove swaps each row's main text for a
 * fixed "liked you" label. Rows that were already bound keep their text until they are bound
 * again.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import javax.inject.Inject;

public class AllPraiseAdapter extends BaseQuickAdapter<PraiseCommentBean.ReadListBean, BaseViewHolder> {

    /**
     * A value of 1 shows the fixed label; any other value, including the default 0, shows the
     * reply content.
     */
    private int mIsApprove;
    @Inject
    public AllPraiseAdapter() {
        super(R.layout.item_all_phaise);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseCommentBean.ReadListBean item) {
        // The fields cross over: tv_nickname gets the reply nickname while tv_reply_nickname gets
        // the nickname, and the avatars below pair the same way. Clicks on reply_rl and comment_al
        // go to the adapter's child click listener.
        helper.setText(R.id.tv_nickname, item.getReplyNickname())
                .setText(R.id.tv_reply_nickname, item.getNickname())
                .setText(R.id.tv_time_show, item.getReplyOnTimeShow())
                .setText(R.id.tv_reply_time_show, item.getOnTimeShow())
                .setText(R.id.tv_reply_content, item.getContent())
                .addOnClickListener(R.id.reply_rl)
                .addOnClickListener(R.id.comment_al);

        if(mIsApprove==1){
            helper.setText(R.id.tv_content, "赞了你");
        }else{
            helper.setText(R.id.tv_content, item.getReplyContent());
        }

        // The placeholder avatar shows until the image has loaded.
        GlideArms.with(mContext)
                .load(item.getReplyAvatar())
                .placeholder(R.mipmap.place_holder_avatar2)
                .into((ImageView) helper.getView(R.id.iv_avatar));

        GlideArms.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.mipmap.place_holder_avatar2)
                .into((ImageView) helper.getView(R.id.iv_reply_avatar));
    }

    public void setIsApprove(int isApprove) {
        mIsApprove = isApprove;
    }
}
