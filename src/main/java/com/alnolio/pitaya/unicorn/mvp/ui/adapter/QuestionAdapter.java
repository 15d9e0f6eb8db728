/*
 * Binds each questionnaire entry to the study_item_question row: its title, time window,
 * participation count and audience text. The divider under the last data row is hidden, and each
 * other row shows it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import javax.inject.Inject;

public class QuestionAdapter extends BaseQuickAdapter<CompanyNoticeResponse.NoticeListBean, BaseViewHolder> {

    @Inject
    public QuestionAdapter() {
        super(R.layout.study_item_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNoticeResponse.NoticeListBean item) {
        // Compares the row's layout position with the last data index; e.g. with 4 items, position
        // 3 hides the divider and positions 0 to 2 show it.
        if (helper.getLayoutPosition()==mData.size()-1){
            helper.setGone(R.id.view_divider,false);
        }else {
            helper.setGone(R.id.view_divider,true);
        }
        helper.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));
        // The value NO selects the unlimited label; any other value formats start and end time as
        // month.day hour:minute, joined by a tilde.
        if ("NO".equals(item.questionnaireTimeType)) {
            helper.setText(R.id.tv_time, "不限");
        } else {
            helper.setText(R.id.tv_time, TimeUtils.getFormatTime(item.startTime, "MM.dd HH:mm")
                    + " ~ " + TimeUtils.getFormatTime(item.endTime, "MM.dd HH:mm"));
        }
        helper.setText(R.id.tv_test_count, item.takeQuestionnaireNum + "人已参与/");
        // APPOINT shows the total count, NO shows the unlimited label, and any other value, null
        // included, falls through to the class-wide label.
        if ("APPOINT".equals(item.target)) {//指定人参与的问卷调查
            helper.setText(R.id.tv_test_total_count,"共"+item.totalQuestionnaireNum +"人");
        } else if ("NO".equals(item.target)){
            helper.setText(R.id.tv_test_total_count,"不限");
        }else {
            helper.setText(R.id.tv_test_total_count,"对班级公开");
        }

    }
}
