/*
 * Binds one course session inside a course-type group: a booking tag, a session number, the online
 * or offline duration, the address, the date range and a divider. The tag's text, colour and tap
 * behaviour come from can_book_type combined with jwxt_style. For any jwxt_style other than 2, the
 * retrain and new-train quotas also decide whether the course shows as full. Taps on a bookable
 * tag go to the onAppointmentListener given at construction, which ClassScheduleListAdapter
 * supplies when it builds one of these adapters per group.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import java.util.List;

public class ClassScheduleChildListAdapter extends BaseQuickAdapter<SubscribeClassBean.CourseTypeBean.CourseBean, BaseViewHolder> {
    /**
     * Called from the tag's click lambda, so a null listener fails only when a bookable tag is
     * tapped.
     */
    private onAppointmentListener mOnAppointmentListener;

    public ClassScheduleChildListAdapter(@Nullable List<SubscribeClassBean.CourseTypeBean.CourseBean> data,
                                         onAppointmentListener mOnAppointmentListener
    ) {
        super(R.layout.item_class_schedule_child_list, data);
        this.mOnAppointmentListener = mOnAppointmentListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubscribeClassBean.CourseTypeBean.CourseBean item) {
        TextView type = helper.getView(R.id.tv_class_type);
        // Rows are recycled, so the listener left by a previous item is removed first; only the
        // bookable branches below attach a new one.
        type.setOnClickListener(null);
        // A can_book_type of 0 hides the tag, and the switches below leave it untouched.
        if (item.can_book_type == 0) {
            type.setVisibility(View.GONE);
        } else {
            type.setVisibility(View.VISIBLE);
        }
        // Outside jwxt_style 2, a bookable course is checked against its quota. For example,
        // have_retraining_num 30 with retraining_num 30 shows the full label with no click
        // handler, while 29 keeps the green retrain booking tag.
        if (item.jwxt_style != 2) {
            switch (item.can_book_type) {
                case 0:
                    break;
                case 1:
                    type.setText("已预约");
                    type.setTextColor(Color.parseColor("#FF999999"));
                    type.setBackgroundResource(R.drawable.bg_gray_frame4);
                    break;
                case 2:
                    if (item.have_retraining_num >= item.retraining_num) {
                        type.setText("已满员");
                        type.setTextColor(Color.parseColor("#FF999999"));
                        type.setBackgroundResource(R.drawable.bg_gray_frame4);
                    } else {
                        type.setText("复训预约");
                        type.setTextColor(Color.parseColor("#FF2E997F"));
                        type.setBackgroundResource(R.drawable.bg_green_frame4);
                        type.setOnClickListener(v -> {
                            mOnAppointmentListener.OnAppointment(item);
                        });
                    }

                    break;
                case 3:
                    // Same quota test as the retrain case, but using the new-training counters.
                    if (item.have_new_training_num >= item.new_training_num) {
                        type.setText("已满员");
                        type.setTextColor(Color.parseColor("#FF999999"));
                        type.setBackgroundResource(R.drawable.bg_gray_frame4);
                    } else {
                        type.setText("新训预约");
                        type.setTextColor(Color.parseColor("#FFFF7E00"));
                        type.setBackgroundResource(R.drawable.bg_orange_frame);
                        type.setOnClickListener(v -> {
                            mOnAppointmentListener.OnAppointment(item);
                        });

                    }

                    break;
            }
        } else {
            // jwxt_style 2 skips the quota test, so cases 2 and 3 are always bookable and always
            // get a click handler.
            switch (item.can_book_type) {
                case 0:
                    break;
                case 1:
                    type.setText("已预约");
                    type.setTextColor(Color.parseColor("#FF999999"));
                    type.setBackgroundResource(R.drawable.bg_gray_frame4);
                    break;
                case 2:
                    type.setText("复训预约");
                    type.setTextColor(Color.parseColor("#FF2E997F"));
                    type.setBackgroundResource(R.drawable.bg_green_frame4);
                    type.setOnClickListener(v -> {
                        mOnAppointmentListener.OnAppointment(item);
                    });
                    break;
                case 3:
                    type.setText("新训预约");
                    type.setTextColor(Color.parseColor("#FFFF7E00"));
                    type.setBackgroundResource(R.drawable.bg_orange_frame);
                    type.setOnClickListener(v -> {
                        mOnAppointmentListener.OnAppointment(item);
                    });
                    break;
            }
        }
        // Zero hides the session label; otherwise, for example, 5 is shown as "5届".
        if (item.period_number == 0) {
            helper.setGone(R.id.tv_session, false);
        } else {
            helper.setGone(R.id.tv_session, true);
            helper.setText(R.id.tv_session, item.period_number + "届");
        }
        TextView tv_class_hour = helper.getView(R.id.tv_class_hour);
        // start_time and end_time are Unix seconds held as strings. The day count is inclusive and
        // truncated: a difference of 172800 seconds gives 2 + 1 = 3 days, and 100000 seconds gives
        // 1 + 1 = 2. Long.valueOf throws NumberFormatException on a non-numeric string.
        int days = (int) ((Long.valueOf(item.end_time) - Long.valueOf(item.start_time)) / 60 / 60 / 24) + 1;
        // Only jwxt_style 1 is styled as online; every other value, including 2, is shown as
        // offline.
        if (item.jwxt_style == 1) {
            tv_class_hour.setText("线上" + days + "天");
            tv_class_hour.setTextColor(Color.parseColor("#FFFE314A"));
            tv_class_hour.setBackgroundResource(R.drawable.bg_red_round);
            helper.setText(R.id.tv_attend_address, "上课地址: 云帆学堂APP");
        } else {
            tv_class_hour.setText("线下" + days + "天");
            tv_class_hour.setTextColor(Color.parseColor("#FF4E6EF2"));
            tv_class_hour.setBackgroundResource(R.drawable.bg_blue_round);
            // For jwxt_style 2, the address counts the entries in all_city, so 12 entries give
            // "全国12大教学点". Other offline styles show course_addr.
            helper.setText(R.id.tv_attend_address, item.jwxt_style == 2 ? "上课地址: 全国" + item.all_city.size() + "大教学点" : "上课地址: " + item.course_addr);

        }
        // Both second values are converted to milliseconds before formatting.
        helper.setText(R.id.tv_course_time, DateUtils.getDateToString10(Long.valueOf(item.start_time) * 1000) + "-" + DateUtils.getDateToString10(Long.valueOf(item.end_time) * 1000));
        // On the last row of this list only, the divider is made invisible but keeps its space.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.view_divider, false);
        } else {
            helper.setVisible(R.id.view_divider, true);
        }
    }


    /**
     * Implemented by the parent adapter, which forwards the chosen course to its own listener.
     */
    public interface onAppointmentListener {
        void OnAppointment(SubscribeClassBean.CourseTypeBean.CourseBean bean);
    }
}
