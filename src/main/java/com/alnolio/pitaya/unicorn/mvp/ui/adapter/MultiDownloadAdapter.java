/*
 * Lists lessons for batch download, numbering each row and choosing a checkbox icon and text color
 * from the item's downloaded and selected flags.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;

import javax.inject.Inject;

public class MultiDownloadAdapter extends BaseQuickAdapter<DownloadBean, BaseViewHolder> {

    @Inject
    public MultiDownloadAdapter() {
        super(R.layout.item_multi_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        // Numbering is 1-based: the int addition runs first, so adapter position 0 yields "1."
        // followed by the lesson name.
        helper.setText(R.id.tv_download_name, helper.getAdapterPosition() + 1 + "." + item.lessonName);
        // Reset on each bind because a recycled row may still carry a downloaded item's grey.
        helper.setTextColor(R.id.tv_download_name, Color.parseColor("#333333"));

        if (item.isDownloaded) {
            helper.setImageResource(R.id.iv_download, R.mipmap.w_no_s);
            helper.setTextColor(R.id.tv_download_name, Color.parseColor("#BFBFBF"));
        } else if (item.isSelected) {
            helper.setImageResource(R.id.iv_download, R.mipmap.w_s);
        } else {
            helper.setImageResource(R.id.iv_download, R.mipmap.w_c_s);
        }
    }
}
