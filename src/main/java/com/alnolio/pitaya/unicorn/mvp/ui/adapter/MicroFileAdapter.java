/*
 * Shows each lesson of a micro course as a thumbnail, and marks the one whose selected flag is set
 * with a 1dp blue border.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;

import javax.inject.Inject;

/**
 * Thumbnail strip of a micro course's lessons; the selected lesson gets a border.
 */
public class MicroFileAdapter extends BaseQuickAdapter<MicroLessonBean, BaseViewHolder> {

    @Inject
    public MicroFileAdapter() {
        super(R.layout.study_item_ppt_lanspce);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroLessonBean item) {
        QMUIRadiusImageView imageView = helper.getView(R.id.iv_ppt);
        // Each bind sets the border width. A recycled row that was selected therefore loses its
        // border when it is rebound unselected.
        if (item.selected) {
            imageView.setBorderWidth(QMUIDisplayHelper.dpToPx(1));
            imageView.setBorderColor(ArmsUtils.getColor(mContext, R.color.public_color_4DA1FF));
        } else {
            imageView.setBorderWidth(QMUIDisplayHelper.dpToPx(0));
        }
        // RESOURCE keeps the decoded image in the disk cache, so thumbnails reload without
        // decoding the source again.
        Glide.with(mContext)
                .load(item.url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }
}
