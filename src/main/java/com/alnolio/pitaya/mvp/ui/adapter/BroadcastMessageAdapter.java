/*
 * Binds live broadcast chat messages, each showing its content, the sender's nickname and a
 * formatted message time. Margins are rebuilt on every bind, so only the first row gets extra top
 * spacing above the list.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.zhy.autolayout.AutoFrameLayout;

import javax.inject.Inject;

public class BroadcastMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    @Inject
    public BroadcastMessageAdapter() {
        super(R.layout.item_broadcast_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Position 0 gets a 15dp top margin and every other row gets 0. Both branches set new
        // params because recycled views keep their old layout params, so a view once bound as the
        // first row would otherwise keep its gap. Left 22dp, right 57dp and bottom 20dp are the
        // same in both branches.
        if (helper.getLayoutPosition() == 0) {
            ViewGroup llRootView = helper.getView(R.id.ll_root_view);
            AutoFrameLayout.LayoutParams lp = new AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins((int) DeviceUtils.dpToPixel(mContext, 22), (int) DeviceUtils.dpToPixel(mContext, 15), (int) DeviceUtils.dpToPixel(mContext, 57), (int) DeviceUtils.dpToPixel(mContext, 20));
            llRootView.setLayoutParams(lp);
        } else {
            ViewGroup llRootView = helper.getView(R.id.ll_root_view);
            AutoFrameLayout.LayoutParams lp = new AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins((int) DeviceUtils.dpToPixel(mContext, 22), 0, (int) DeviceUtils.dpToPixel(mContext, 57), (int) DeviceUtils.dpToPixel(mContext, 20));
            llRootView.setLayoutParams(lp);
        }
        helper.setText(R.id.tv_chat_content_msg, item.content);
        helper.setText(R.id.nickname, item.nickname);
        // msgTime is turned into display text by TimeUtils.getChatTimeStr.
        helper.setText(R.id.time, TimeUtils.getChatTimeStr(item.msgTime));
    }
}
