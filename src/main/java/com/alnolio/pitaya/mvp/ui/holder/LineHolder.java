/*
 * Wraps a news-list row that shows no bound content: setData only stores the position and item
 * through the base class, and init forwards taps on the row to the item listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

public class LineHolder extends VBaseHolder<DailyBean.ListBean.NewsListBean> {



    public LineHolder(View itemView) {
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
