/*
 * Binds each hot-word entry to an item_hotword row by writing its hotKeyword into tv_hotword. The
 * @Inject constructor lets Dagger create the adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import javax.inject.Inject;

/**
 * 热词适配器
 */

public class HistoryAdapter extends BaseQuickAdapter<HotWordBean.HotWordListBean, BaseViewHolder> {
    @Inject
    public HistoryAdapter() {
        super(R.layout.item_hotword);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordBean.HotWordListBean item) {
        helper.setText(R.id.tv_hotword, item.hotKeyword);
    }
}
