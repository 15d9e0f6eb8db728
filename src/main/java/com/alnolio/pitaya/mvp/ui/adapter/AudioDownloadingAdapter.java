/*
 * Binds in-progress audio downloads: each row shows the lesson title, a progress bar, a status
 * text picked from the item's status code and a size text. In edit mode the row also shows a
 * selection icon that reflects isSelected.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownload;

import javax.inject.Inject;

/**
 * 音频/音视频下载页-->下载中音频
 */
public class AudioDownloadingAdapter extends BaseQuickAdapter<AudioDownload, BaseViewHolder> {
    /**
     * Status codes compared against AudioDownload.status in dealItemView: 0 paused, 1 waiting, 2
     * downloading.
     */
    public static final int DOWNLOAD_PAUSE = 0;
    public static final int DOWNLOAD_WAITING = 1;
    public static final int DOWNLOAD_ING = 2;

    @Inject
    public AudioDownloadingAdapter() {
        super(R.layout.item_down_loading);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioDownload item) {
        helper.setText(R.id.tv_title, item.lessonName);
        ((ProgressBar) helper.getView(R.id.progress_bar)).setProgress(item.progress);
        dealItemView(helper, item);

        // In edit mode the download icon becomes a checkbox showing selected or unselected.
        // Outside edit mode the icon is hidden, so recycled rows don't keep a stale check mark.
        if (item.isEdit) {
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

    private void dealItemView(BaseViewHolder helper, AudioDownload item) {
        // A status other than the three codes leaves the speed text as it was.
        if (item.status == DOWNLOAD_PAUSE) {
            helper.setText(R.id.tv_speed, "已暂停,点击继续下载");
        } else if (item.status == DOWNLOAD_WAITING) {
            helper.setText(R.id.tv_speed, "等待下载");
        } else if (item.status == DOWNLOAD_ING) {
            helper.setText(R.id.tv_speed, "下载中");
        }

        helper.setText(R.id.tv_size, item.sizeText);

    }

}
