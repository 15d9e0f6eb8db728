/*
 * Binds course comment rows with nickname, time, content and a circular avatar. When
 * isReplyComment is 0, the content gets a prefix naming the base nickname in colour. The avatar is
 * registered as a clickable child view.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

public class DetailAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {

    @Inject
    public DetailAdapter() {
        super(R.layout.layout_comment_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_date, item.commentTimeShow);
        if (item.isReplyComment == 0) {
            // Example: base nickname Ann and content ok give 回复Ann:ok. The span runs from index 2,
            // just past the two-character prefix, to the first colon at index 5, so only Ann is
            // coloured.
            String replyContent = "回复" + item.getBaseNickname() + ":" + item.content;
            SpannableString spannableString = new SpannableString(replyContent);
            spannableString.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(R.color.color5378AB)),
                    2,
                    replyContent.indexOf(":"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            helper.setText(R.id.tv_content, spannableString);
        } else {
            helper.setText(R.id.tv_content, item.content);
        }

        GlideArms.with(mContext).load(item.userAvatar)
                .placeholder(R.mipmap.place_holder_avatar2)
                .transform(new CircleCrop())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // Registers the avatar so its taps reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.iv_avatar);
    }
}
