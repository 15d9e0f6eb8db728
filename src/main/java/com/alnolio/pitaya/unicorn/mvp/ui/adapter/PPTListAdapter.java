/*
 * Shows slide thumbnails in a list and outlines the selected one. Each bind sets the border from
 * isSelected and loads the first URL of the item's urlSet with Glide.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

public class PPTListAdapter extends BaseQuickAdapter<LessonInfoBean.ContentListBean, BaseViewHolder> {

    @Inject
    public PPTListAdapter() {
        super(R.layout.study_item_ppt_lanspce);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonInfoBean.ContentListBean item) {
        QMUIRadiusImageView imageView = helper.getView(R.id.iv_ppt);
        if (item.isSelected) {
            // The selected item gets a 1 dp border in the highlight colour. Unselected items get
            // zero width, so a reused view loses the outline.
            imageView.setBorderWidth(QMUIDisplayHelper.dpToPx(1));
            imageView.setBorderColor(ArmsUtils.getColor(mContext, R.color.public_color_4DA1FF));
        } else {
            imageView.setBorderWidth(QMUIDisplayHelper.dpToPx(0));
        }
        // Only an item with at least one URL triggers a load. Otherwise the view is left as is.
        // DiskCacheStrategy.RESOURCE stores only the decoded, transformed image on disk.
        if (item != null && item.urlSet != null && item.urlSet.size() > 0) {
            GlideArms.with(mContext)
                    .load(item.urlSet.get(0).url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
    }
}
