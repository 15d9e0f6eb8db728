/*
 * Shows the activity_just_test layout, fills the annotated view fields from it through
 * ButterKnife, and sends clicks on the three frame containers to one handler that tells them apart
 * by view id.
 */
package com.alnolio.pitaya.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;

public class JustTestActivity extends AppCompatActivity {

    /**
     * Each annotated field is assigned only during ButterKnife.bind in onCreate, so all of them
     * are null before that call.
     */
    @BindView(R.id.iv_notify_dot)
    ImageView ivNotifyDot;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.fl_edit_info)
    LinearLayout flEditInfo;
    @BindView(R.id.first_iv)
    ImageView firstIv;
    @BindView(R.id.first_tv)
    TextView firstTv;
    @BindView(R.id.first_fl)
    FrameLayout firstFl;
    @BindView(R.id.second_iv)
    ImageView secondIv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.second_tips_tv)
    TextView secondTipsTv;
    @BindView(R.id.second_fl)
    FrameLayout secondFl;
    @BindView(R.id.third_iv)
    ImageView thirdIv;
    @BindView(R.id.third_tv)
    TextView thirdTv;
    @BindView(R.id.third_fl)
    FrameLayout thirdFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_test);
        // Must run after setContentView, because binding looks up the ids in the view tree that
        // call installed.
        ButterKnife.bind(this);
    }

    /**
     * The three containers share this handler, so the id of the clicked view decides which case
     * runs.
     */
    @OnClick({R.id.first_fl, R.id.second_fl, R.id.third_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_fl:
                break;
            case R.id.second_fl:
                break;
            case R.id.third_fl:
                break;
        }
    }
}
