/*
 * Redeems a typed code in one of two modes: an exchange code, or a "kouling" course code chosen by
 * the presence of the KOULING intent extra. The mode is read first, and initViews then relabels
 * the screen for kouling mode. It also installs a text watcher that enables the submit button for
 * any non-empty kouling input, or for exactly 10 characters otherwise. A click sends the trimmed
 * input to the Dagger-injected presenter, which reports back through onExchangeCodeSuccess or
 * onExchangeCodeFail.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.support.DefaultTransformationMethod;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerExchangeCodeComponent;
import com.alnolio.pitaya.di.module.ExchangeCodeModule;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.presenter.ExchangeCodePresenter;

/**
 * 优惠码兑换页面
 */

public class ExchangeCodeActivity extends MySupportActivity<ExchangeCodePresenter> implements ExchangeCodeContract.View {

    /**
     * Intent extra key. Only its presence is checked, and its value is ignored.
     */
    public static final String KOULING = "KOULING";
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.et_input_exchange_code)
    EditText et_input_exchange_code;
    @BindView(R.id.tv_exchange_tps)
    TextView tv_exchange_tps;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_input_des)
    TextView tv_input_des;
    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;

    private boolean isKoulingCourse;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_code;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter.
        // This must happen before any click reaches onExchangeClick.
        DaggerExchangeCodeComponent
                .builder()
                .appComponent(appComponent)
                .exchangeCodeModule(new ExchangeCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initViews reads isKoulingCourse, which initIntentData sets.
        initIntentData();
        initViews();
    }

    private void initIntentData() {

        if (getIntent().hasExtra(KOULING)) {
            isKoulingCourse = true;
        }

    }

    private void initViews() {
        if (isKoulingCourse) {
            mTitleBarView.setTitle(getString(R.string.title_kouling_course));
            tv_input_des.setText(getString(R.string.label_not_input_kouling));
            tv_exchange.setText(getString(R.string.label_exchange_course));

        }

        mTitleBarView.setBackListener(view -> finish());
        et_input_exchange_code.requestFocus();
        et_input_exchange_code.setTransformationMethod(new DefaultTransformationMethod());
        et_input_exchange_code.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (isKoulingCourse) {
                    // Checks the raw, untrimmed text. In kouling mode a single character, even a
                    // space, enables the button.
                    if (et_input_exchange_code.getText().toString().length() == 0) {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg_gray);
                        tv_exchange.setEnabled(false);
                    } else {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg);
                        tv_exchange.setEnabled(true);
                    }

                } else {

                    // Exchange codes need exactly 10 characters. At 9 or 11 characters the button
                    // stays grey and disabled.
                    if (et_input_exchange_code.getText().toString().length() != 10) {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg_gray);
                        tv_exchange.setEnabled(false);
                    } else {
                        tv_exchange.setBackgroundResource(R.drawable.shape_submit_2px_bg);
                        tv_exchange.setEnabled(true);
                    }


                }
            }
        });
    }

    @OnClick(R.id.tv_exchange)
    public void onExchangeClick() {

        // The input is trimmed here, so spaces counted by the watcher's length check are not sent.
        String inputCode = et_input_exchange_code.getText().toString().trim();

        if (StringUtils.isSpace(inputCode)) {
            return;
        }

        if (isKoulingCourse) {
            mPresenter.koulingeCode(inputCode);
        } else {

            mPresenter.exchangeCode(inputCode);
        }

    }

    /**
     * On success the error tip is hidden, the loading dialog stopped and the pay result screen
     * opened. finish then removes this screen from the back stack.
     */
    @Override
    public void onExchangeCodeSuccess() {
        tv_exchange_tps.setVisibility(View.GONE);
        CustomProgressDialog.stopLoading();
        startActivity(PayResultActivity.getPayResultIntent(this, true, 3));
        finish();
    }

    @Override
    public void onExchangeCodeFail(String msg) {
        // Animates the tip's appearance. The message is shown both inline and as a snackbar
        // through showMessage.
        TransitionManager.beginDelayedTransition(ly_root_view);
        tv_exchange_tps.setVisibility(View.VISIBLE);
        tv_exchange_tps.setText(msg);
        showMessage(msg);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
