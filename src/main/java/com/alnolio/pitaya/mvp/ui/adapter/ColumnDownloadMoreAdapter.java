/*
 * Binds downloadable audio entries in a multi-select download list, showing each one's title,
 * creation date, file size and state. The status field holds one of the constants declared here
 * and decides which of the progress bar, the status text and the selection image are visible.
 * While an item downloads, its size text becomes downloaded/total. On every bind, the selection
 * image follows isChecked.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.app.utils.SizeUtils;

import javax.inject.Inject;

public class ColumnDownloadMoreAdapter extends BaseQuickAdapter<AudioDownloadBean.ListBean, BaseViewHolder> {

    /**
     * Values of ListBean.status. NO_SELECT and SELECTED lay out the row the same way, leaving the
     * selection to isChecked.
     */
    public static final int DOWNLOAD_NO_SELECT = 0;
    public static final int DOWNLOAD_SELECTED = 1;
    public static final int DOWNLOAD_ING = 2;
    public static final int DOWNLOAD_COMPLETED = 3;
    public static final int DOWNLOAD_WAITING = 4;

    @Inject
    public ColumnDownloadMoreAdapter() {
        super(R.layout.item_down_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioDownloadBean.ListBean item) {
        // createTime is in seconds and is multiplied by 1000L before formatting, which keeps the
        // product in long arithmetic. The total size set here stays unless the downloading case
        // replaces it.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime() * 1000L))
                .setText(R.id.tv_size, SizeUtils.getPrintSize(item.getFileSize()));
        ImageView iv_article = helper.getView(R.id.iv_article);
        ProgressBar downloadProgress = helper.getView(R.id.progress_bar);
        // progress is treated as a 0–100 percentage, both here and in the downloaded-size
        // calculation.
        downloadProgress.setProgress(item.progress);
        switch (item.status) {
            case DOWNLOAD_NO_SELECT:
                helper.setGone(R.id.progress_bar, false);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, true);
                break;
            case DOWNLOAD_SELECTED:
                helper.setGone(R.id.progress_bar, false);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, true);
                break;
            case DOWNLOAD_ING:
                helper.setGone(R.id.progress_bar, true);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, false);
                // Downloaded bytes are estimated as fileSize × progress / 100. For example,
                // 2,000,000 bytes at 45 gives 900,000, shown against the total.
                helper.setText(R.id.tv_size, SizeUtils.getPrintSize((long)(item.getFileSize() * item.progress / 100.0d))
                        + "/" + SizeUtils.getPrintSize(item.getFileSize()));
                break;
            case DOWNLOAD_COMPLETED:
                helper.setGone(R.id.progress_bar, false);
                helper.setGone(R.id.tv_download_status, true);
                helper.setGone(R.id.iv_article, false);
                // Completed rows show only the total size, next to the status text.
                helper.setText(R.id.tv_size, SizeUtils.getPrintSize(item.getFileSize()));
                break;
            case DOWNLOAD_WAITING:
                // Waiting rows show the progress bar at its current value but keep the total-only
                // size text.
                helper.setGone(R.id.progress_bar, true);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, false);
                break;
        }
        // The selection image is set from isChecked even when the download states hide it.
        if (item.isChecked) {
            iv_article.setImageResource(R.mipmap.icon_xuanzhong);
        } else {
            iv_article.setImageResource(R.mipmap.icon_weixuanzhong);
        }
    }
}
