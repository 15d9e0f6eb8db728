/*
 * Lists past retraining classes with title, time range and address. ll_more is shown or removed
 * depending on whether the entry has a report.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import javax.inject.Inject;

public class RetrainHistoryListAdapter extends BaseQuickAdapter<ClassTableBean.HasClassBean.CoursesBean,
        BaseViewHolder> {

    @Inject
    public RetrainHistoryListAdapter() {
        super(R.layout.item_retrain_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTableBean.HasClassBean.CoursesBean item) {
        // Begin and end times are seconds, scaled to milliseconds with long arithmetic and joined
        // by a hyphen into one range.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, "上课时间: "
                        + DateUtils.getDateToString7(item.getBeginTime() * 1000L)+"-"
                        + DateUtils.getDateToString7(item.getEndTime() * 1000L))
                .setText(R.id.tv_address, "上课地址: " + item.getAddress());

        // In this library's setGone the flag means visible: true shows ll_more and false removes
        // it from layout, so it appears only for entries with a report.
        if (item.isHasReport){
            helper.setGone(R.id.ll_more,true);
        } else {
            helper.setGone(R.id.ll_more,false);
        }
    }
}
