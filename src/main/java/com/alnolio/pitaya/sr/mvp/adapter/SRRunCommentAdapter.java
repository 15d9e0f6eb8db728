/*
 * Binds comment entries into sr_item_srrun_comment rows: nickname, content, an avatar loaded
 * through the injected ImageLoader, praise and reply counters, the time text and a praise
 * highlight. Taps on ll_praise are registered as child clicks, so the host's child-click listener
 * handles them. The adapter changes no data itself.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import javax.inject.Inject;

public class SRRunCommentAdapter extends BaseQuickAdapter<CourseIntroResponse.CommentBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SRRunCommentAdapter() {
        super(R.layout.sr_item_srrun_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIntroResponse.CommentBean item) {

        helper.setText(R.id.tv_member_name, item.getNickname())
                .setText(R.id.tv_content, item.content);

        // A null userAvatar is passed on as an empty string, and the avatar placeholder is set on
        // the same request.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.userAvatar))
                .placeholder(R.mipmap.place_holder_avatar2)
                .imageView((ImageView) helper.getView(R.id.iv_avatar))
                .build());


        // A null or zero count shows the label_praise string instead of a number. For example, a
        // count of 12 shows "12".
        if(item.approvalCount == null || item.approvalCount.intValue() == 0){
            helper.setText(R.id.tv_praise,mContext.getString(R.string.label_praise));
        }else{
            helper.setText(R.id.tv_praise,item.approvalCount + "");
        }

        // Replies follow the same rule: null or 0 shows the fixed reply label, and 3 shows "3".
        if(item.replyCount == null || item.replyCount.intValue() == 0){
            helper.setText(R.id.tv_comment,"回复");
        }else{
            helper.setText(R.id.tv_comment,item.replyCount + "");
        }

        helper.setText(R.id.tv_create_time,item.commentTimeShow);

        // Only isApproval 1 gets the highlighted icon and green text. Null or any other value gets
        // the grey icon and dark text, and both branches reset recycled rows.
        if(item.isApproval != null && item.isApproval.intValue() == 1){

            helper.setImageResource(R.id.iv_praise_icon,R.mipmap.sr_praise_b);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#58B8A1"));
        }else{
            helper.setImageResource(R.id.iv_praise_icon,R.mipmap.sr_praise_g);
            helper.setTextColor(R.id.tv_praise,Color.parseColor("#182734"));
        }

        // Registers ll_praise with the base adapter's child-click callback instead of handling the
        // tap here.
        helper.addOnClickListener(R.id.ll_praise);
    }
}
