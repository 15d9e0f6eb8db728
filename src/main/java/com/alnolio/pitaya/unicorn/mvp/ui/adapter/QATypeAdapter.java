/*
 * Binds each question type to the item_qa_type row, showing its name and a check icon that is
 * visible only while the item's isSelect flag is true.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import javax.inject.Inject;

public class QATypeAdapter extends BaseQuickAdapter<QATypeResult.QAtype, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QATypeAdapter() {
        super(R.layout.item_qa_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, QATypeResult.QAtype item) {
        helper.setText(R.id.tv_type_name, item.questionType);
        // Selection lives on the data item, so a row only changes after the item is updated and
        // the row is bound again.
        helper.setGone(R.id.iv_select_icon, item.isSelect);
    }
}
