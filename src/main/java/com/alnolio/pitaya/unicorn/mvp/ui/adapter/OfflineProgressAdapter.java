/*
 * Lists course-progress entries, showing each name with a learned or not-learned label in its own
 * colour.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;

import javax.inject.Inject;

public class OfflineProgressAdapter extends BaseQuickAdapter<AdvanceGuidanceBean.CourseProgressListBean,BaseViewHolder> {

    @Inject
    public OfflineProgressAdapter() {
        super(R.layout.sr_offline_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvanceGuidanceBean.CourseProgressListBean item) {
        helper.setText(R.id.tv_title,item.name);

        // Only the exact string "0" counts as not learned and is shown in red-orange. Any other
        // value shows "已学习" in grey.
        if(item.isLearned.equals("0")){
            helper.setTextColor(R.id.tv_study_status, Color.parseColor("#FFE94608"));
            helper.setText(R.id.tv_study_status,"未学习");
        }else {
            helper.setTextColor(R.id.tv_study_status,Color.parseColor("#FF999999"));
            helper.setText(R.id.tv_study_status,"已学习");
        }
    }

}
