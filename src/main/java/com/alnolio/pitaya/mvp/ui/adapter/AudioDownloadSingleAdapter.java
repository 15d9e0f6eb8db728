/*
 * Binds one row per downloaded audio course, showing the course name, a lecturer line, the number
 * of downloaded chapters and a cover image. Each row is a DownloadWrapper whose child list holds
 * that course's downloaded audio items. Taps on the more button reach the hosting screen through
 * the adapter's child-click callback.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.DownloadWrapper;

import javax.inject.Inject;

public class AudioDownloadSingleAdapter extends BaseQuickAdapter<DownloadWrapper<AudioDownload>, BaseViewHolder> {

    @Inject
    public AudioDownloadSingleAdapter() {
        super(R.layout.item_down_video_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadWrapper<AudioDownload> wrapper) {
        // The chapter count is the size of the wrapper's child list, so a course with three
        // downloaded items shows 3 in the downloaded-chapters text.
        helper.setText(R.id.tv_course_name, wrapper.courseName)
                .setText(R.id.tv_teacher_name, "主   讲: " + wrapper.teacherName)
                .setText(R.id.tv_download_count, "已下载" + wrapper.child.size() + "章节");

        // setGone with false hides the lecturer line when teacherName is null or empty. Rows are
        // recycled, so the visible branch must run too, or a row reused from an empty-name course
        // would stay hidden.
        if (TextUtils.isEmpty(wrapper.teacherName)) {
            helper.setGone(R.id.tv_teacher_name, false);
        } else {
            helper.setGone(R.id.tv_teacher_name, true);
        }

        // The cover URL is loaded only when courseCover is non-null, with a default course image
        // shown while it loads.
        if (wrapper.courseCover != null) {
            GlideArms.with(mContext)
                    .load(StringUtils.null2EmptyStr(wrapper.courseCover))
                    .placeholder(R.mipmap.w_default_course)
                    .into((QMUIRadiusImageView) helper.getView(R.id.iv_cover));
        }

        // When courseUrl is set, it is used as a drawable resource id on the same cover view.
        if (wrapper.courseUrl != null) {
            ((QMUIRadiusImageView) helper.getView(R.id.iv_cover)).setImageResource(wrapper.courseUrl);
        }
        helper.addOnClickListener(R.id.fl_more);

    }

}
