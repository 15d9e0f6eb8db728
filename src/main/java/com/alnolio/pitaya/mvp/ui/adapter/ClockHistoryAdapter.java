/*
 * Shows one line of clock-in history per entry: the date and study-time strings as given, plus a
 * punch state in which only isPunch 1 counts as clocked in.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import javax.inject.Inject;

public class ClockHistoryAdapter extends BaseQuickAdapter<ClockHistoryResponse.HistorysBean, BaseViewHolder> {

    @Inject
    public ClockHistoryAdapter() {
        super(R.layout.item_clock_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockHistoryResponse.HistorysBean item) {
        helper.setText(R.id.tv_clock_date, item.dateTime)
                .setText(R.id.tv_study_duration, item.totalStudyTimeStr);
        // Any value other than 1, such as 0, takes the not-clocked-in text and its colour.
        if (item.isPunch == 1) {
            helper.setText(R.id.tv_clock_state, "打卡成功");
            helper.setTextColor(R.id.tv_clock_state, mContext.getResources().getColor(R.color.color3C3C3C));
        } else {
            helper.setText(R.id.tv_clock_state, "未打卡");
            helper.setTextColor(R.id.tv_clock_state, mContext.getResources().getColor(R.color.colorFC5C50));
        }
    }

}
