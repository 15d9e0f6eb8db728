package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.AudioDownloadTitleBean;
import com.alnolio.pitaya.app.download.bean.DownloadType;

import java.util.List;

public class AudioDownloadFinishAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * DOWNLOAD_TITLE items must be AudioDownloadTitleBean and DOWNLOAD_ITEM items AudioDownload, or
     * the casts in convert throw. DOWNLOAD_ITEM_DIVIDER dividers need no binding.
     */
    public AudioDownloadFinishAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(DownloadType.DOWNLOAD_TITLE, R.layout.item_down_load_finish_title);
        addItemType(DownloadType.DOWNLOAD_ITEM, R.layout.item_down_load_finish);
        addItemType(DownloadType.DOWNLOAD_ITEM_DIVIDER, R.layout.item_divider);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case DownloadType.DOWNLOAD_TITLE: {
                AudioDownloadTitleBean titleBean = (AudioDownloadTitleBean) item;
                helper.setText(R.id.tv_course_title, titleBean.title);
                break;
            }
            case DownloadType.DOWNLOAD_ITEM: {
                AudioDownload download = (AudioDownload) item;
                // Types 1 and other values bind identically. Only type 2 reads its duration from
                // the text field.
                if (download.getType() == 1) {
                    helper.setText(R.id.tv_title, download.lessonName);
                    helper.setText(R.id.tv_duration2, "时长" + TimeUtils.getLiveTime(download.getDuration().intValue()));
                } else if (download.getType() == 2) {
                    helper.setText(R.id.tv_title, download.lessonName);
                    // The duration text must hold a decimal integer, or parsing throws
                    // NumberFormatException.
                    helper.setText(R.id.tv_duration2, "时长" + TimeUtils.getLiveTime(Integer.valueOf(download.getDutationText()).intValue()));
                } else {
                    helper.setText(R.id.tv_title, download.lessonName);
                    helper.setText(R.id.tv_duration2, "时长" + TimeUtils.getLiveTime(download.getDuration().intValue()));
                }
                // A null duration can only reach this check for type 2, since the other branches
                // unbox getDuration() first. tv_duration2 is shown again when the duration is set.
                if (download.getDuration() == null || download.getDuration() == 0) {
                    helper.setGone(R.id.tv_duration2, false);
                } else {
                    helper.setGone(R.id.tv_duration2, true);
                }
                helper.setText(R.id.tv_speaker, "主讲:" + download.getSpeaker());
                if (download.isPlaying) {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color0054A7));
                } else {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color3C3C3C));
                }
                // Taps on fl_more go to the adapter's child-click listener.
                helper.addOnClickListener(R.id.fl_more);
                // isFinal hides the divider under the last entry.
                if (download.isFinal) {
                    helper.setGone(R.id.divider_line, false);
                } else {
                    helper.setGone(R.id.divider_line, true);
                }
                break;
            }
        }
    }
}
