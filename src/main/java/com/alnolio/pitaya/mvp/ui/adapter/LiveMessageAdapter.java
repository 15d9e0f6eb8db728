/*
 * Binds live chat messages into item_live_message rows, showing the message content, sender
 * nickname and a chat-style time string built from msgTime, each row depending only on its own
 * message.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;

import javax.inject.Inject;

public class LiveMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public static final int REVERSE = 0x02;

    @Inject
    public LiveMessageAdapter() {
        super(R.layout.item_live_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_chat_content_msg, item.content);
        helper.setText(R.id.nickname,item.nickname);
        helper.setText(R.id.time, TimeUtils.getChatTimeStr(item.msgTime));
    }


}
