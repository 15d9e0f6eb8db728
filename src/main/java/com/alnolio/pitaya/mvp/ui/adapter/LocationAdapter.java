/*
 * Lists locations as selectable address chips. A selected chip is green with white text. An
 * unselected chip is styled from its original schedule entry's course status: registered or full
 * entries are grayed out and show the full marker, and the rest keep the normal look.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;

import javax.inject.Inject;

public class LocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {
    @Inject
    public LocationAdapter() {
        super(R.layout.item_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name,item.address);

        // item.original must be non-null whenever the item is unselected, because its course
        // status is read there.
        ScheduleBean.CompanyListBean bean = item.original;
        //是否已满
        helper.setGone(R.id.ll_full, false);
        if (item.isSelected) {
            textView.setSelected(true);
            textView.setBackgroundResource(R.drawable.round_green_full);
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setSelected(false);
            // The normal style is applied first so that a recycled chip that was gray or green is
            // reset before the status check.
            setAbleState(helper);
            //已满
            if (bean.getCourseStatus() == OfflineHelperKt.REGISTERED || bean.getCourseStatus() == OfflineHelperKt.FULLED) {
                setUnableState(helper);
                helper.setGone(R.id.ll_full, true);
            } else if (OfflineHelperKt.isNewTrain(bean.courseStatus) || bean.getCourseStatus() == OfflineHelperKt.RETRAIN) {
                setAbleState(helper);
            }
        }


    }

    private void setUnableState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_round_gray_bg_8);
        helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
    }

    private void setAbleState(BaseViewHolder helper) {
        helper.setBackgroundRes(R.id.tv_name, R.drawable.round_3);
        helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
    }

}
