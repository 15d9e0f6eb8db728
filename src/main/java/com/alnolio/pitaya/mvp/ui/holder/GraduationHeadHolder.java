/*
 * Holds a header row for a daily list group; setData only stores the item through the base class,
 * and init sends taps on the whole row to the item listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

public class GraduationHeadHolder extends VBaseHolder<DailyBean.ListBean> {


    public GraduationHeadHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, DailyBean.ListBean data) {
        super.setData(position, data);
    }


    @Override
    public void init() {
        mView.setOnClickListener(v -> {
            // With no listener set, the tap is ignored rather than calling through a null
            // reference.
            if (null != mListener) {
                mListener.onItemClick(v, position, mData);
            }
        });
    }
}
