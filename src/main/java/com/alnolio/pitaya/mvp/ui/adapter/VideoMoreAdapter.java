/*
 * Binds DownloadBean rows in a pick-to-download list: the title, duration, size and progress, plus
 * which of three indicators shows (selection icon, progress bar or downloaded label). The
 * DOWNLOAD_* constants are the status values. The switch picks the indicators from the status, and
 * isDownloaded then overrides that choice with the downloaded look.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;

import javax.inject.Inject;

public class VideoMoreAdapter extends BaseQuickAdapter<DownloadBean, BaseViewHolder> {

    /**
     * Values of DownloadBean.status read by the switch in convert.
     */
    public static final int DOWNLOAD_NO_SELECT = 0;
    public static final int DOWNLOAD_SELECTED = 1;
    public static final int DOWNLOAD_ING = 2;
    public static final int DOWNLOAD_COMPLETED = 3;
    public static final int DOWNLOAD_WAITING = 4;

    @Inject
    public VideoMoreAdapter() {
        super(R.layout.item_down_select_item);
    }

    /**
     * downloadDuration must hold an integer string, because Integer.parseInt throws
     * NumberFormatException otherwise; the parsed number goes to TimeUtils.secToTime.
     */
    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        // 视频时长
        helper.setText(R.id.tv_title, item.lessonName)
                .setText(R.id.tv_time, "时长" + TimeUtils.secToTime(Integer.parseInt(item.downloadDuration)));
        ImageView iv_article = helper.getView(R.id.iv_article);
        helper.setText(R.id.tv_size, item.size);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        progressBar.setProgress(item.progress);
        // 按下载状态切换选择图标、进度条和已下载文字
        switch (item.status) {
            // Not yet downloading, whether selected or not: only the selection icon shows.
            case DOWNLOAD_NO_SELECT:
            case DOWNLOAD_SELECTED:
                helper.setGone(R.id.progress_bar, false);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, true);
                break;
            // Downloading and waiting look the same, with only the progress bar showing.
            case DOWNLOAD_ING:
                helper.setGone(R.id.progress_bar, true);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, false);
                break;
            // Completed shows only the downloaded label. A status outside these five constants
            // changes no visibility.
            case DOWNLOAD_COMPLETED:
                helper.setGone(R.id.progress_bar, false);
                helper.setGone(R.id.tv_download_status, true);
                helper.setGone(R.id.iv_article, false);
                break;
            case DOWNLOAD_WAITING:
                helper.setGone(R.id.progress_bar, true);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, false);
                break;
        }
        // 是否显示已下载
        if (item.isDownloaded) {
            // isDownloaded overrides status: status DOWNLOAD_ING with isDownloaded true ends with
            // the progress bar hidden and the label shown.
            helper.setGone(R.id.progress_bar, false);
            helper.setGone(R.id.tv_download_status, true);
            helper.setGone(R.id.iv_article, false);
        } else {//设置可选中
            // The icon image is chosen for every item that is not downloaded, whatever its status;
            // the switch decides whether it is visible.
            if (item.isSelected) {
                iv_article.setImageResource(R.mipmap.icon_xuanzhong);
            } else {
                iv_article.setImageResource(R.mipmap.icon_weixuanzhong);
            }
        }

    }
}
