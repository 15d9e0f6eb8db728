/*
 * Binds plain strings into item_tag rows, putting each string into tv_hotword; only the row layout
 * differs from StudentTagAdapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Inject
    public TagAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_hotword,item);
    }
}
