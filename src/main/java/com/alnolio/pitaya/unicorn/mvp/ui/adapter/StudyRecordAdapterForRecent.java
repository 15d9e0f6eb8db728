/*
 * Binds course study records into study_item_study_record_recent rows. The binding steps match
 * StudyRecordAdapter, and only the row layout differs. The cover is loaded through the injected
 * ImageLoader, which must be set before convert first runs.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import javax.inject.Inject;

public class StudyRecordAdapterForRecent extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder> {
    /**
     * Filled by field injection once the instance exists, not by the constructor.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public StudyRecordAdapterForRecent() {
        super(R.layout.study_item_study_record_recent);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {
        // With no cover, no load is issued, so the cover view is reset to the placeholder.
        if (item.cover != null){
            // A null cover url becomes an empty string before it is handed to the image loader.
            mImageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(item.cover.url))
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .imageView((ImageView) helper.getView(R.id.iv_course_cover))
                    .build());
        } else {
            helper.setImageResource(R.id.iv_course_cover, R.mipmap.public_rect_load_bg);
        }

        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName));
        // Lesson count and current lesson index are formatted into their string resources as
        // strings.
        helper.setText(R.id.tv_total_catalog_num, mContext.getResources().getString(R.string.study_lesson_count, "" + item.lessonCount));
        helper.setText(R.id.tv_cur_catalog, mContext.getResources().getString(R.string.study_course_cur_count, "" + item.lessonIndex));
        helper.setText(R.id.tv_watch_time, item.seeDesc);
    }
}
