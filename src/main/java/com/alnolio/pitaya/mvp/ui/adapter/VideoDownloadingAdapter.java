/*
 * Binds in-progress VideoDownload rows: the lesson name, a progress bar, a status line, size text,
 * and a selection icon while the list is in edit mode. dealItemView picks the status line from the
 * DOWNLOAD_* constants declared here, so callers set item.status to one of them.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.SizeUtils;

import javax.inject.Inject;

/**
 * 下载中适配器
 */

public class VideoDownloadingAdapter extends BaseQuickAdapter<VideoDownload, BaseViewHolder> {

    /**
     * Values compared against item.status in dealItemView.
     */
    public static final int DOWNLOAD_PAUSE = 0; // 暂停
    public static final int DOWNLOAD_WAITING = 1; // 等待
    public static final int DOWNLOAD_ING = 2; // 下载中

    @Inject
    public VideoDownloadingAdapter() {
        super(R.layout.item_down_loading);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDownload item) {

        helper.setText(R.id.tv_title, item.lessonName);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // item.progress is passed unchanged; the bar's maximum comes from the layout.
        progressBar.setProgress(item.progress);

        // 处理进度是否在显示
        dealItemView(helper, item);

        // 处理是否编辑
        if (item.isEdit) {
            // In edit mode iv_download is shown and its icon follows isSelected; outside edit mode
            // the icon is hidden.
            helper.setGone(R.id.iv_download, true);
            if (item.isSelected) {
                helper.setImageResource(R.id.iv_download, R.mipmap.w_s);
            } else {
                helper.setImageResource(R.id.iv_download, R.mipmap.w_c_s);
            }
        } else {
            helper.setGone(R.id.iv_download, false);
        }

    }


    private void dealItemView(BaseViewHolder helper, VideoDownload item) {
        if (item.status == VideoDownloadingAdapter.DOWNLOAD_PAUSE) {
            helper.setText(R.id.tv_speed, "已暂停,点击继续下载");
        } else if (item.status == VideoDownloadingAdapter.DOWNLOAD_WAITING) {
            helper.setText(R.id.tv_speed, "等待下载");
        } else if (item.status == VideoDownloadingAdapter.DOWNLOAD_ING) {
            // speed is multiplied by 1024 before formatting, so a speed of 512 reaches
            // getPrintSize as 524288, and "/s" is appended. A status outside these three constants
            // leaves tv_speed as it was.
            helper.setText(R.id.tv_speed, SizeUtils.getPrintSize(item.speed * 1024) + "/s");
        }
        // The size text is set for every status.
        helper.setText(R.id.tv_size, item.sizeText);
    }


}
