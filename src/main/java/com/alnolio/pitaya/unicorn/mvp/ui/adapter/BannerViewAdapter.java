/*
 * Feeds question pages into a banner view: every page uses item_qa_item whatever its view type,
 * each holder wraps the inflated item view, and binding is handed to BannerViewHolder.bindData
 * along with the position and page count.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerViewAdapter extends BaseBannerAdapter<QuestionResponse.QuestionBean, BannerViewHolder> {

    private int roundCorner;

    @Override
    protected void onBind(BannerViewHolder holder, QuestionResponse.QuestionBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_qa_item;
    }
}
