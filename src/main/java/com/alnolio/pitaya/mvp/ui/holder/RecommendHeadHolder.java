/*
 * Wraps the recommend list header row, storing its news item through the base class without
 * showing it, and forwards taps on the whole row to the item listener with position and item.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

public class RecommendHeadHolder extends VBaseHolder<DailyBean.ListBean.NewsListBean> {


    public RecommendHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, DailyBean.ListBean.NewsListBean data) {
        super.setData(position, data);

    }

    @Override
    public void init() {
        mView.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }
}
