/*
 * Shows a list of plain strings, one per row, in the tv_text view of a popup selection layout.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class PopSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Inject
    public PopSelectAdapter() {
        // The item layout is fixed and the data is set later. The no-argument constructor lets
        // injection create the adapter.
        super(R.layout.layout_item_pop_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
