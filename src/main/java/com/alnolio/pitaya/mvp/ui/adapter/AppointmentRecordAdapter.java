/*
 * Shows one appointment record per row. Each row has a time range built from the start and end
 * times, the class address, and the course name prefixed by an inline training-type icon. A
 * separate type icon and a sign-in status follow, and each status has its own text, color and dot
 * drawable.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.CenteredImageSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import java.util.List;

public class AppointmentRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    /**
     * The given list is handed to the base adapter as the initial row data.
     */
    public AppointmentRecordAdapter(@Nullable List<RecordBean> data) {
        super(R.layout.item_appointment_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        //上课时间
        String time = "开课时间: " + DateUtils.getDateToString11(Long.valueOf(item.start_time + "") * 1000) + "~" + DateUtils.getDateToString11(Long.valueOf(item.end_time + "") * 1000);
        // The range above turns start_time and end_time into strings and then parses them with
        // Long.valueOf, so a non-numeric value throws NumberFormatException. Each value is
        // multiplied by 1000, treating the stored value as seconds; for example, 90 becomes 90000
        // ms before formatting.
        helper.setText(R.id.tv_begin_time, time);
        //课程地址
        helper.setText(R.id.tv_class_address, "上课地址：" + item.course_addr);
        //课程名称
        //是新培训-还是复培训(0:新培训 1:复培训)
        TextView courseNameTv = helper.getView(R.id.tv_course_name);
        // book_type_name 0 picks the new-training icon for the name; any other value picks the
        // retraining icon, the same rule iv_course_type follows below.
        setCourseTypeImg(item.book_type_name == 0, courseNameTv, item.course_name);
        if (item.book_type_name == 0) {
            //是新培训-还是复培训(0:新培训 1:复培训)
            helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_new_training);
        } else {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_retraining);
        }

        //0：待签到、1：已签到、2：已取消
        TextView signInStatusTv = helper.getView(R.id.tv_sign_in_status);
        // A state outside 0 to 2 leaves the text, color and dot that a recycled row had from its
        // previous item.
        switch (item.state_name) {
            case 0:
                signInStatusTv.setText("待签到");
                signInStatusTv.setTextColor(Color.parseColor("#FF7E00"));
                helper.setImageResource(R.id.iv_circle, R.drawable.orange_circle);
                break;
            case 1:
                signInStatusTv.setText("已签到");
                signInStatusTv.setTextColor(Color.parseColor("#2E997F"));
                helper.setImageResource(R.id.iv_circle, R.drawable.green_circle1);
                break;
            case 2:
                signInStatusTv.setText("已取消");
                signInStatusTv.setTextColor(Color.parseColor("#B3B3B3"));
                helper.setImageResource(R.id.iv_circle, R.drawable.gray_circle);
                break;
        }

    }

    /**
     * Builds the name as a leading space, a CenteredImageSpan holding the type icon, then a space
     * and the course name. A null courseName is shown as the text "null", because it goes through
     * string concatenation.
     */
    private void setCourseTypeImg(boolean isNewTraining, TextView tv, String courseName) {
        CharSequence sp = TextSpanBuilder.create("")
                .append(" ")
                .span(new CenteredImageSpan(mContext, isNewTraining ? R.mipmap.icon_new_training : R.mipmap.icon_retraining))
                .append(" " + courseName)
                .build();
        tv.setText(sp);
    }
}
