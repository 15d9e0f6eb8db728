/*
 * Shows audio lessons in a download picker with title, teacher name, file size and progress. The
 * status code decides which of the progress bar, the status text and the checkbox icon are
 * visible. The checkbox image itself follows isChecked, whatever the status.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;

import javax.inject.Inject;

public class AudioDownloadMoreAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {
    /**
     * Status codes compared against item.status. NO_SELECT and SELECTED give the same layout, and
     * the checked look comes only from isChecked.
     */
    public final static int DOWNLOAD_NO_SELECT = 0;//没有选择
    public final static int DOWNLOAD_SELECTED = 1;//已选择
    public final static int DOWNLOAD_ING = 2;//下载中
    public final static int DOWNLOAD_COMPLETED = 3;//下载已完成
    public final static int DOWNLOAD_WAITING = 4;//等待下载

    @Inject
    public AudioDownloadMoreAdapter() {
        super(R.layout.item_down_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        helper.setText(R.id.tv_title, item.lessonName)
                .setText(R.id.tv_time, item.teacher.teacherName)
                .setText(R.id.tv_size, SizeUtils.getPrintSize(item.playInfoList.get(0).size.intValue()));
        ImageView ivArticle = helper.getView(R.id.iv_article);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // Progress is set for every status, even when the bar is hidden.
        progressBar.setProgress(item.progress);

        // Other statuses change no visibility, so a recycled row keeps its previous state.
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
            // While downloading, tv_size shows sizeText instead of the total file size.
            case DOWNLOAD_ING:
                helper.setGone(R.id.progress_bar, true);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, false);
                helper.setText(R.id.tv_size, item.sizeText);
                break;
            // Resets tv_size to the total size, replacing the sizeText a recycled downloading row
            // may still show.
            case DOWNLOAD_COMPLETED:
                helper.setGone(R.id.progress_bar, false);
                helper.setGone(R.id.tv_download_status, true);
                helper.setGone(R.id.iv_article, false);
                helper.setText(R.id.tv_size, SizeUtils.getPrintSize(item.playInfoList.get(0).size.intValue()));
                break;
            // A waiting row shows the progress bar but keeps the total size set above.
            case DOWNLOAD_WAITING:
                helper.setGone(R.id.progress_bar, true);
                helper.setGone(R.id.tv_download_status, false);
                helper.setGone(R.id.iv_article, false);
                break;
        }
        // The checkbox image is set for every status, even when iv_article is hidden.
        if (item.isChecked) {
            ivArticle.setImageResource(R.mipmap.icon_xuanzhong);
        } else {
            ivArticle.setImageResource(R.mipmap.icon_weixuanzhong);
        }

    }
}
