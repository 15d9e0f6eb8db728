/*
 * Binds exam tasks into study_item_test rows. Each row shows the name, a start-to-end time range,
 * a status badge and participant counts. The divider is hidden only on the last row.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;

import javax.inject.Inject;

public class TestAdapter extends BaseQuickAdapter<TestTaskBean, BaseViewHolder> {


    @Inject
    public TestAdapter() {
        super(R.layout.study_item_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestTaskBean item) {
        // The last row, at position mData.size() - 1, hides its divider, and all other rows show
        // it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }
        helper.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(item.name));
        // Both times use the "MM.dd HH:mm" pattern and are joined as "start ~ end".
        helper.setText(R.id.tv_test_time, TimeUtils.getFormatTime(item.startTime, "MM.dd HH:mm") +
                " ~ " + TimeUtils.getFormatTime(item.endTime, "MM.dd HH:mm"));
        // "DO" and "OVERDUE" each get a badge. Any other status sets background 0, which clears a
        // badge left on a reused row.
        if ("DO".equals(item.taskStatus)) {
            helper.setBackgroundRes(R.id.iv_test_status, R.mipmap.study_icon_tested);
        } else if ("OVERDUE".equals(item.taskStatus)) {
            helper.setBackgroundRes(R.id.iv_test_status, R.mipmap.study_icon_expire);
        } else {
            helper.setBackgroundRes(R.id.iv_test_status, 0);
        }
        // The taken count is followed by the total text below. For example, takeExamNum 12 with
        // target "APPOINT" and totalExamNum 30 gives "12人已参考/" and "共30人".
        helper.setText(R.id.tv_test_count, item.takeExamNum + "人已参考/");

        // Only "APPOINT" shows a numeric total and "NO" shows "不限". Every other target value, null
        // included, shows "对班级公开".
        if ("APPOINT".equals(item.target)) {
            helper.setText(R.id.tv_test_total_count, "共" + item.totalExamNum + "人");
        } else if ("NO".equals(item.target)) {
            helper.setText(R.id.tv_test_total_count, "不限");
        } else {
            helper.setText(R.id.tv_test_total_count, "对班级公开");
        }
    }
}
