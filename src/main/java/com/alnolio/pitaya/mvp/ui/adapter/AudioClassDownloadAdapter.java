/*
 * Lists downloaded lessons with a title and duration. In edit mode each row shows a selection icon
 * that reflects isSelected; outside edit mode the icon is hidden.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownload;

import javax.inject.Inject;

public class AudioClassDownloadAdapter extends BaseQuickAdapter<AudioDownload, BaseViewHolder> {
    @Inject
    public AudioClassDownloadAdapter() {
        super(R.layout.item_class_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioDownload download) {
        helper.setText(R.id.tv_course_title, download.lessonName)
                .setText(R.id.tv_duration, "时长" + TimeUtils.secToTime(download.getDuration().intValue()));
        // isEdit and isSelected are read only when a row is bound, so after changing them the
        // visible rows update only once the adapter refreshes them.
        if (download.isEdit) {
            helper.setGone(R.id.iv_download, true);
            if (download.isSelected) {
                helper.setImageResource(R.id.iv_download, R.mipmap.w_s);
            } else {
                helper.setImageResource(R.id.iv_download, R.mipmap.w_c_s);
            }
        } else {
            helper.setGone(R.id.iv_download, false);
        }
    }
}
