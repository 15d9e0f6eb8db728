/*
 * Binds scene-marketing entries, showing each one's scope and validity period with fixed labels.
 * It also exposes a QR-code button per row.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.api.response.SceneMarketingResponse;

import javax.inject.Inject;

public class SceneMarketingAdapter extends BaseQuickAdapter<SceneMarketingResponse.SceneInnerClass,BaseViewHolder> {
    @Inject
    public SceneMarketingAdapter() {
        super(R.layout.sr_item_scene_marketing);
    }
    @Override
    protected void convert(BaseViewHolder holder, SceneMarketingResponse.SceneInnerClass item) {
        // Clicks on the QR-code view go to the adapter's child-click listener, so the screen
        // decides what to load for that position.
        holder.addOnClickListener(R.id.tv_get_QR_core);
        // Each value is prefixed with its label, and the `setText` calls are chained because each
        // returns the holder.
        holder.setText(R.id.tv_scope,"范围： "+item.getScope())
                .setText(R.id.tv_period,"时间： "+item.getUsefulTime());
    }

}
