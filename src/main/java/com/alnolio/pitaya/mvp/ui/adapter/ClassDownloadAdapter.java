/*
 * Binds downloaded video lessons, showing the title and duration. In edit mode each row shows a
 * selection icon that reflects isSelected.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.VideoDownload;

import javax.inject.Inject;

public class ClassDownloadAdapter extends BaseQuickAdapter<VideoDownload, BaseViewHolder> {

    @Inject
    public ClassDownloadAdapter() {
        super(R.layout.item_class_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDownload item) {
        helper.setText(R.id.tv_course_title, item.lessonName)
                .setText(R.id.tv_duration, "时长" + TimeUtils.secToTime(item.getDuration().intValue()));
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

}
