/*
 * Holds the header row of a live-room list, showing nothing from its LiveBean and only reporting
 * taps on the whole row to the item listener with the stored position and item.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

public class LiveRoomHeadHolder extends VBaseHolder<LiveBean> {



    public LiveRoomHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, LiveBean data) {
        super.setData(position, data);
    }

    @Override
    public void init() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, mData);
            }
        });
    }
}
