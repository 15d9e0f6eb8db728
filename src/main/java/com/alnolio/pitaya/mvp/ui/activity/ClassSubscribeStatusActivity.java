/*
 * Shows a single course booking record passed in through routing: a header colour, icon and status
 * text chosen by the record's state, then student, course, time and address details. initData
 * calls fillViewData, which does nothing when mRecordBean is null, so the field has to be filled
 * before initData runs. Record timestamps are multiplied by 1000, turning seconds into
 * milliseconds, before formatting.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

/**
 *  课程部分--预约报名，预约成功状态通用页面
 */
@Route(path = "/srjy/ClassSubscribeStatusActivity")
public class ClassSubscribeStatusActivity extends MySupportActivity implements View.OnClickListener{

    @BindView(R.id.ly_top_bar)
    RelativeLayout ly_top_bar;
    @BindView(R.id.ly_status_bar)
    RelativeLayout ly_status_bar;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_tips_explain)
    TextView tv_tips_explain;
    @BindView(R.id.tv_propaganda)
    TextView tv_propaganda;
    @BindView(R.id.tv_student_name)
    TextView tv_student_name;

    @BindView(R.id.tv_student_phone)
    TextView tv_student_phone;

    @BindView(R.id.tv_course_type)
    TextView tv_course_type;

    @BindView(R.id.tv_class_name)
    TextView tv_class_name;

    @BindView(R.id.tv_begin_time)
    TextView tv_begin_time;

    @BindView(R.id.tv_class_address)
    TextView tv_class_address;

    @BindView(R.id.tv_subscribe_time)
    TextView tv_subscribe_time;

    @BindView(R.id.tv_sign_in_time)
    TextView tv_sign_in_time;

    /**
     * Filled from the intent extra "mRecordBean" by the autowired injector; fillViewData is its
     * only reader here.
     */
    @Autowired
    RecordBean mRecordBean;
    @Override
    public void initData(Bundle savedInstanceState) {

        fillViewData();

    }

    private void fillViewData(){
        if (mRecordBean != null){
            UltimateBar ultimateBar = new UltimateBar(this);
            // 0: 待签到, 1: 已签到, 2: 已取消
            if (mRecordBean.state_name == 0) {
                ly_top_bar.setBackgroundResource(R.color.Color58B8A1);
                ly_status_bar.setBackgroundResource(R.color.Color58B8A1);
                iv_status.setImageResource(R.mipmap.icon_subscribe_success);
                tv_status.setText("预约成功，待签到");
                // Only the pending state makes the tips and promotion texts visible; other states
                // leave them as the layout defines them.
                tv_tips_explain.setVisibility(View.VISIBLE);
                tv_propaganda.setVisibility(View.VISIBLE);
                tv_sign_in_time.setText("待签到");
                ultimateBar.setColorBar(getResources().getColor(R.color.Color58B8A1), getResources().getColor(R.color.color212832));
            }else if (mRecordBean.state_name == 1){
                ly_top_bar.setBackgroundResource(R.color.Color58B8A1);
                ly_status_bar.setBackgroundResource(R.color.Color58B8A1);
                iv_status.setImageResource(R.mipmap.icon_subscribe_success);
                tv_status.setText("已签到");
                // The sign date goes through a string into Long, e.g. 1600 seconds becomes 1600000
                // ms; a null or non-numeric value throws NumberFormatException.
                tv_sign_in_time.setText(""+DateUtils.getDateToString12(Long.valueOf(""+mRecordBean.sign_date)* 1000));
                ultimateBar.setColorBar(getResources().getColor(R.color.Color58B8A1), getResources().getColor(R.color.color212832));
            }else if (mRecordBean.state_name == 2) {
                ly_top_bar.setBackgroundResource(R.color.colorCCCCCC);
                ly_status_bar.setBackgroundResource(R.color.colorCCCCCC);
                iv_status.setImageResource(R.mipmap.icon_subscribe_cancel);
                tv_status.setText("已取消");
                tv_sign_in_time.setText("未签到");
                ultimateBar.setColorBar(getResources().getColor(R.color.Color58B8A1), getResources().getColor(R.color.colorCCCCCC));

            }
            // A state other than 0, 1 or 2 leaves the header and status at their layout defaults
            // but still fills these details. Concatenating with "" turns a null field into the
            // text "null" instead of throwing.
            tv_student_name.setText(""+mRecordBean.student_name);
            tv_student_phone.setText(""+mRecordBean.student_mobile);
            tv_course_type.setText(mRecordBean.book_type_name == 0?"新训":"复训");
            tv_class_name.setText(""+mRecordBean.course_name);
            // Start and end are shown as one range in the form "start~end".
            tv_begin_time.setText(DateUtils.getDateToString12(Long.valueOf(""+mRecordBean.start_time)* 1000)+"~"+DateUtils.getDateToString12(Long.valueOf(""+mRecordBean.end_time)* 1000));
            tv_class_address.setText(""+mRecordBean.course_addr);
            // A non-empty subscribe_time string is shown as-is; otherwise created_time, in
            // seconds, is formatted instead.
            tv_subscribe_time.setText(TextUtils.isEmpty(mRecordBean.subscribe_time)?""+DateUtils.getDateToString12(Long.valueOf(""+mRecordBean.created_time)* 1000):mRecordBean.subscribe_time);

        }

    }

    @OnClick(R.id.finish_back)
    @Override
    public void onClick(View v) {
        // Only the finish_back view closes the page.
        if (v.getId() == R.id.finish_back){
            onBackPressedSupport();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_subscribe_status;
    }

    /**
     * Nothing is injected: this screen gets its data from the router, not from a component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
