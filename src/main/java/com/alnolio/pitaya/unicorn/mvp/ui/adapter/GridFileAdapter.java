/*
 * Shows each string item as the label of a folder cell.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

/**
 * Description:上课记录-文件夹
 */
public class GridFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Filled by field injection after the constructor runs, so it is still null during
     * construction.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public GridFileAdapter() {
        super(R.layout.item_file_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_class, item);
    }
}
