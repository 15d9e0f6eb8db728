/*
 * Holds a header row for a daily news item; setData only passes the position and item to the base
 * class, so nothing in the row changes with the data.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

public class DailyHeadHolder extends VBaseHolder<DailyBean.ListBean.NewsListBean> {


    public DailyHeadHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, DailyBean.ListBean.NewsListBean data) {
        super.setData(position, data);
    }


}
