/*
 * Binds TestTaskBean items into the study_item_homework row. Each row shows the task name, a
 * start-to-end time span, a status icon chosen by taskStatus, and a taker count with a total
 * chosen by target. The divider under a row is hidden only on the last item of the adapter's data
 * list.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;

import javax.inject.Inject;

public class HomeWorkAdapter extends BaseQuickAdapter<TestTaskBean, BaseViewHolder>{

    @Inject
    public HomeWorkAdapter() {
        super(R.layout.study_item_homework);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestTaskBean item) {
        // setGone with false hides the view, so the row at index mData.size() - 1 has no divider;
        // the else branch brings the divider back on recycled views.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }
        helper.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(item.name));
        // Both ends are formatted with the pattern "MM.dd HH:mm" and joined by " ~ ".
        helper.setText(R.id.tv_test_time,
                TimeUtils.getFormatTime(Long.valueOf(item.startTime), "MM.dd HH:mm")
                        + " ~ "
                        + TimeUtils.getFormatTime(Long.valueOf(item.endTime), "MM.dd HH:mm"));
        //根据状态变化icon
        if("DO".equals(item.taskStatus)){
            helper.setBackgroundRes(R.id.iv_test_status,R.mipmap.study_icon_tested);
        }else if("OVERDUE".equals(item.taskStatus)){
            helper.setBackgroundRes(R.id.iv_test_status,R.mipmap.study_icon_expire);
        }else{
            // A resource id of 0 clears the background, so a recycled row does not keep the icon
            // of a previous task.
            helper.setBackgroundRes(R.id.iv_test_status,0);
        }
        helper.setText(R.id.tv_test_count, item.takeExamNum +"人已参考/");

        // For example, target "APPOINT" with takeExamNum 3 and totalExamNum 10 shows "3人已参考/" then
        // "共10人". Any other target except "NO", null included, shows "对班级公开".
        if("APPOINT".equals(item.target)){
            helper.setText(R.id.tv_test_total_count, "共"+item.totalExamNum+"人");
        }else if("NO".equals(item.target)){
            helper.setText(R.id.tv_test_total_count, "不限");
        }else{
            helper.setText(R.id.tv_test_total_count, "对班级公开");
        }
    }
}
