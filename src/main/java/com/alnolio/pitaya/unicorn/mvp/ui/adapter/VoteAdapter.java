/*
 * Binds each survey entry to a study_item_vote row, showing its title, time window, participant
 * count and audience label. Only the last row hides its divider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;

import javax.inject.Inject;

public class VoteAdapter extends BaseQuickAdapter<SurveyTaskResponse.SurveyListBean, BaseViewHolder> {

    @Inject
    public VoteAdapter() {
        super(R.layout.study_item_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyTaskResponse.SurveyListBean item) {

        // setGone takes a visibility flag, so false hides the divider and true shows it. With
        // three items, positions 0 and 1 show it and position 2 hides it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }
        helper.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));

        // When questionnaireTimeType is "NO", a fixed label replaces the range. Otherwise
        // startTime and endTime are each formatted as MM.dd HH:mm and joined with " ~ ".
        String time = "NO".equals(item.questionnaireTimeType)?"不限": TimeUtils.getFormatTime(Long.valueOf(item.startTime), "MM.dd HH:mm") + " ~ " + TimeUtils.getFormatTime(Long.valueOf(item.endTime), "MM.dd HH:mm");
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_test_count, item.takeQuestionnaireNum + "人已参与/");

        // target chooses the total label. APPOINT shows totalQuestionnaireNum and NO shows a fixed
        // label. Any other value, including null, falls through to the last branch.
        if ("APPOINT".equals(item.target)) {
            helper.setText(R.id.tv_test_total_count, "共" + item.totalQuestionnaireNum + "人");
        } else if ("NO".equals(item.target)) {
            helper.setText(R.id.tv_test_total_count, "不限");
        } else {
            helper.setText(R.id.tv_test_total_count, "对班级公开");
        }
    }
}
