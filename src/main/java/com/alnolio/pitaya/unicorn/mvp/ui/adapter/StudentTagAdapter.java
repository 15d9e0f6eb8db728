/*
 * Binds plain strings into student_tag rows, writing each string into the tv_hotword text view;
 * the row layout is fixed in the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class StudentTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Inject
    public StudentTagAdapter() {
        super(R.layout.student_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_hotword, item);
    }
}
