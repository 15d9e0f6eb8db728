/*
 * Fills one item_qa_library row per library entry, showing only the entry's question text in
 * tv_title.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;

import javax.inject.Inject;

public class QALibraryAdapter extends BaseQuickAdapter<QALibraryBean.QALibraryItemBean, BaseViewHolder> {

    @Inject
    public QALibraryAdapter() {
        super(R.layout.item_qa_library);
    }

    @Override
    protected void convert(BaseViewHolder helper, QALibraryBean.QALibraryItemBean item) {
        // The question is set as is, with no null-to-empty conversion.
        helper.setText(R.id.tv_title, item.question);
    }
}
