/*
 * Shows each BestMicroBean as a card with a cover image and a title, loading the cover's preview
 * through GlideArms at original size with a placeholder while it loads.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

public class BestMicroAdapter extends BaseQuickAdapter<StudyHomeBean.BestMicroBean, BaseViewHolder> {

    /**
     * Set by field injection after construction, not through the constructor.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BestMicroAdapter() {
        super(R.layout.study_item_best_micro);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyHomeBean.BestMicroBean item) {
        // Without a cover the placeholder is set explicitly, which also replaces any image left
        // over in a recycled row.
        if (item.cover != null) {
            // A null previewUrl becomes an empty string before it reaches the loader; the
            // placeholder shows until the image arrives.
            GlideArms.with(mContext)
                    .load(StringUtils.null2EmptyStr(item.cover.previewUrl))
                    .override(ViewTarget.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.public_square_load_bg)
                    .into((ImageView) holder.getView(R.id.iv_course_cover));
        } else {
            holder.setImageResource(R.id.iv_course_cover, R.mipmap.public_square_load_bg);
        }

        // A null title shows as empty text rather than reaching setText as null.
        holder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.title));
    }
}
