/*
 * Fills a list header for a class-table item: setData shows or hides an empty-state block based on
 * the attendance flag, and init sends taps on the whole row to the item listener with the current
 * position and data. Its views come from R.id.tv_register and R.id.emtpy_view through the matching
 * binding class.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

public class BannerHeadHolder extends VBaseHolder<ClassTableBean> {

    @BindView(R.id.tv_register)
    TextView mRegister;

    @BindView(R.id.emtpy_view)
    LinearLayout emtpy_view;

    public BannerHeadHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, ClassTableBean data) {
        super.setData(position, data);

        // Only a flag of exactly 1 hides the empty-state block; 0 or any other value shows it.
        if (data.hasAttendClass == 1) {
            mRegister.setText("预约报名");
            emtpy_view.setVisibility(View.GONE);
        } else {
            mRegister.setText("预约报名");
            emtpy_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void init() {
        // The lambda reads position and mData when the tap happens, so it reports whatever setData
        // stored last, not what was present at init.
        mView.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }


}
