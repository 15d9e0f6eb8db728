/*
 * Renders category names as chips, setting the text colour and background drawable on each bind
 * from the item's isChecked flag.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;

import javax.inject.Inject;

/**
 * 功能:选择热词类型
 */
public class FileTypeAdapter extends BaseQuickAdapter<FileCategoryBean, BaseViewHolder> {

    @Inject
    public FileTypeAdapter() {
        super(R.layout.item_file_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileCategoryBean item) {
        helper.setText(R.id.tv_hotword, item.name);
        // Both branches set colour and background, so a recycled row never keeps an earlier item's
        // checked look.
        if (item.isChecked) {
            helper.setTextColor(R.id.tv_hotword, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.tv_hotword, R.drawable.shape_corner_file);
        } else {
            helper.setTextColor(R.id.tv_hotword, Color.parseColor("#000000"));
            helper.setBackgroundRes(R.id.tv_hotword, R.drawable.shape_corner_normal);
        }
    }
}
