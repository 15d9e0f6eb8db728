/*
 * Binds each live chat MessageBean to a study_item_live_msg row, filling in the content, the
 * nickname and a formatted message time. Every bind also gives the row's root container new frame
 * layout params. Only the first row gets a 15dp top margin. All rows share margins of 22dp left,
 * 57dp right and 20dp bottom.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.zhy.autolayout.AutoFrameLayout;

import javax.inject.Inject;

public class UnicornLiveMsgAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    @Inject
    public UnicornLiveMsgAdapter() {
        super(R.layout.study_item_live_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Layout params are rebuilt on every bind, not only at position 0, because holders are
        // recycled. A holder first used for row 0 would otherwise keep its 15dp top margin when it
        // is reused lower down.
        if (helper.getLayoutPosition() == 0) {
            ViewGroup linearLayout = helper.getView(R.id.ll_root_view);
            AutoFrameLayout.LayoutParams lp = new AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each converted dp value is cast to int, which drops any fraction.
            lp.setMargins((int)DeviceUtils.dpToPixel(mContext,22),(int)DeviceUtils.dpToPixel(mContext,15),(int)DeviceUtils.dpToPixel(mContext,57),(int)DeviceUtils.dpToPixel(mContext,20));
            linearLayout.setLayoutParams(lp);
        }else {
            ViewGroup linearLayout = helper.getView(R.id.ll_root_view);
            AutoFrameLayout.LayoutParams lp = new AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins((int)DeviceUtils.dpToPixel(mContext,22),0,(int)DeviceUtils.dpToPixel(mContext,57),(int)DeviceUtils.dpToPixel(mContext,20));
            linearLayout.setLayoutParams(lp);
        }
        helper.setText(R.id.tv_chat_content_msg, item.content);
        helper.setText(R.id.nickname, item.nickname);
        // msgTime goes straight to TimeUtils.getChatTimeStr, and the string it returns is shown
        // unchanged.
        helper.setText(R.id.time, TimeUtils.getChatTimeStr(item.msgTime));
    }
}
