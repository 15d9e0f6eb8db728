/*
 * Binds one row per downloaded course, showing the course name, a lecturer line, the number of
 * downloaded chapters and the cover. The chapter count is the size of item.child, so child must be
 * non-null. Taps on fl_more are registered as child clicks for whoever owns the adapter to handle.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.bean.DownloadWrapper;
import com.alnolio.pitaya.app.download.bean.VideoDownload;

import javax.inject.Inject;

public class VideoDownloadSingleAdapter extends BaseQuickAdapter<DownloadWrapper<VideoDownload>, BaseViewHolder> {

    @Inject
    public VideoDownloadSingleAdapter() {
        super(R.layout.item_down_video_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadWrapper<VideoDownload> item) {

        helper.setText(R.id.tv_course_name, item.courseName)
                .setText(R.id.tv_teacher_name,"主   讲: " + item.teacherName)
                .setText(R.id.tv_download_count, "已下载" + item.child.size() + "章节");

        // 主要老师名字为空则隐藏该行
        if(TextUtils .isEmpty(item.teacherName)){
            // The lecturer line stays visible only for a non-empty teacherName; both branches run
            // because rows are recycled.
            helper.setGone(R.id.tv_teacher_name, false);
        }else{
            helper.setGone(R.id.tv_teacher_name, true);
        }
        // The cover is requested only when courseCover is non-null, and w_default_course shows
        // while it loads.
        if (item.courseCover != null) {
            GlideArms.with(mContext)
                    .load(StringUtils.null2EmptyStr(item.courseCover))
                    .placeholder(R.mipmap.w_default_course)
                    .into((QMUIRadiusImageView) helper.getView(R.id.iv_cover));
        }

        // addOnClickListener routes taps on fl_more to the adapter's item-child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.fl_more);

    }

}
