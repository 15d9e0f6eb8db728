/*
 * Shows each hot keyword as plain text in the item_hotword row, with no icon or position-based
 * styling; convert only copies hotKeyword into tv_hotword.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import javax.inject.Inject;

public class HotwordAdapter extends BaseQuickAdapter<HotWordBean.HotWordListBean, BaseViewHolder> {
    @Inject
    public HotwordAdapter() {
        super(R.layout.item_hotword);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordBean.HotWordListBean item) {
        helper.setText(R.id.tv_hotword,item.hotKeyword);
    }
}
