/*
 * Binds one achievement row per CompleteListBean into item_achivement: the counts become a
 * progress label, a level text and a percentage bar, and the cover image and tag color switch on
 * whether the item is finished.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import javax.inject.Inject;

public class AchivementItemAdapter extends BaseQuickAdapter<AchivementBean.CompleteListBean, BaseViewHolder> {

    @Inject
    public AchivementItemAdapter() {
        super(R.layout.item_achivement);
    }

    @Override
    protected void convert(BaseViewHolder holder, AchivementBean.CompleteListBean item) {
        // For complete 3 and total 5 the label reads 3/5门课 and the level reads 3级; the name fills
        // both the name and the tag views.
        holder.setText(R.id.tv_progress, item.complete + "/" + item.total + "门课")
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_level, item.complete + "级")
                .setText(R.id.tv_tag, item.name);
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        // Integer percentage with a guard against a zero total: 3 of 5 gives 300 / 5 = 60, and a
        // total of 0 shows an empty bar instead of dividing by zero.
        progressBar.setProgress(item.total == 0 ? 0 : item.complete * 100 / item.total);
        // Only complete below total counts as unfinished, so an item with complete equal to or
        // above total takes the white-tag branch.
        if (item.complete < item.total) {
            holder.setImageResource(R.id.iv_cover, R.mipmap.icon_not_word2);
            holder.setTextColor(R.id.tv_tag, Color.parseColor("#666666"));
        } else {
            holder.setImageResource(R.id.iv_cover, R.mipmap.icon_not_word);
            holder.setTextColor(R.id.tv_tag, Color.parseColor("#ffffff"));
        }
    }
}
