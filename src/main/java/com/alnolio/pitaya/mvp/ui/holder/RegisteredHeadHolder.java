/*
 * Holds a header row for a daily-news group: setData only stores the position and item through the
 * base class, and init attaches no click listener, so taps on it report nothing.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

public class RegisteredHeadHolder extends VBaseHolder<DailyBean.ListBean> {


    public RegisteredHeadHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(int position, DailyBean.ListBean data) {
        super.setData(position, data);

    }

    @Override
    public void init() {
    }
}
