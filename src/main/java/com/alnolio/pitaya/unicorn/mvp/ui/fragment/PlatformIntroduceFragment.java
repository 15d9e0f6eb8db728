/*
 * Shows one course's introduction screen: title, study time, an expiry notice, a progress label
 * and bar, and either an HTML page in a WebView or plain introduction text. The arguments from
 * newInstance are read in initData, and the course bean arrives separately through setData. Both
 * paths call handleData, which draws only once the bean is set and the views are bound, so the two
 * calls can come in either order. Dagger supplies the presenter and ButterKnife fills the view
 * fields.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformIntroduceComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformIntroducePresenter;
import com.xiaozhiguang.views.TagTextView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class PlatformIntroduceFragment extends MySupportFragment<PlatformIntroducePresenter> implements PlatformIntroduceContract.View {

    /**
     * Argument keys; newInstance writes only the course id and the open flag, and initData reads
     * back the same two.
     */
    public static final String KEY_COURSE_ID = "course_id";
    public static final String KEY_COURSE_NAME = "course_name";
    public static final String KEY_IS_LESSONID = "lessonid";
    public static final String KEY_IS_OPEN = "is_open";
    @BindView(R.id.tv_Introduce_content)
    TextView mIntroduceContent;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.view_divide)
    View mDivideView;
    @BindView(R.id.tv_course_title)
    TagTextView mCourseTitle;
    @BindView(R.id.tv_course_time)
    TextView mCourseTime;
    @BindView(R.id.tv_course_expire)
    TextView mCourseExpire;
    @BindView(R.id.tv_course_progress)
    TextView mPlayProgress;
    @BindView(R.id.pb_course_progress)
    ProgressBar mProgressBar;
    /**
     * Course data set by setData; while it is null, handleData draws nothing.
     */
    private CourseInfoBean mCourseInfoBean;
    private String courseId;
    /**
     * Open flag from the arguments; 1 shows the unlimited study time label, and any other value
     * shows the bean's own study time.
     */
    private int isOpen;

    /**
     * Keeps the id and open flag in the argument bundle, so they are still there if the system
     * recreates the fragment; initData reads them back.
     */
    public static PlatformIntroduceFragment newInstance(String courseId, int isOpen) {
        PlatformIntroduceFragment fragment = new PlatformIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_ID, courseId);
        bundle.putInt(KEY_IS_OPEN, isOpen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .platformIntroduceModule(new PlatformIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_introduce, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is not null-checked, which holds when the fragment is built through
        // newInstance.
        courseId = getArguments().getString(KEY_COURSE_ID);
        isOpen = getArguments().getInt(KEY_IS_OPEN);
        // The WebView is configured before handleData, so a page loaded there already uses these
        // settings.
        setupWebViewSetting();
        handleData();
    }

    @Override
    public void setData(@Nullable Object data) {
        // The cast throws ClassCastException for any non-null object that is not a CourseInfoBean.
        mCourseInfoBean = (CourseInfoBean) data;
        handleData();
    }

    public void setupWebViewSetting() {
        // Mixed content mode exists only from API 21, so older devices skip it; the platform's
        // compatibility constant is passed to this WebView's settings.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Single-column layout with overview mode fits the loaded page to the view's width.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Draws mCourseInfoBean into the bound views; the null check on mCourseTitle is the test that
     * binding has happened, so nothing runs before binding or after unbind.
     */
    private void handleData() {
        if (mCourseInfoBean != null && mCourseTitle != null) {
            mCourseTitle.setTagTextSize(10);
            mCourseTitle.setTagTextColor("#0054A7");
            mCourseTitle.setTagsBackgroundStyle(R.drawable.shape_rectangle_orange_border);
            // The title is set the same way in both branches; only the time text differs, e.g.
            // isOpen 1 fills the study_time string with the infinite label.
            if (isOpen == 1) {
                mCourseTitle.setText(StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
                mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
            } else {
                mCourseTitle.setText(StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
                mCourseTime.setText(getString(R.string.study_time, mCourseInfoBean.studyTime));
            }

            if (mCourseInfoBean.isExpired()) {
                mCourseExpire.setVisibility(View.VISIBLE);
            } else {
                mCourseExpire.setVisibility(View.GONE);
            }

            // studyProgress is a nullable Integer: 45 gives the fixed label followed by 45% and
            // puts the bar at 45; null shows the study_zero string with % and the bar at 0.
            if (mCourseInfoBean.studyProgress != null) {
                mPlayProgress.setText("已学" + mCourseInfoBean.studyProgress + "%");
            } else {
                mPlayProgress.setText("已学" + ArmsUtils.getString(getActivity(), R.string.study_zero) + "%");
            }
            mProgressBar.setProgress(mCourseInfoBean.studyProgress == null ? 0 : mCourseInfoBean.studyProgress);
            // introductionType is also nullable; only a value of 1 loads introductionHtml as a URL
            // in the WebView, while null or any other value shows the plain introduction text with
            // the divider.
            if (mCourseInfoBean.introductionType != null && mCourseInfoBean.introductionType == 1) {
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl(mCourseInfoBean.introductionHtml);
            } else {
                mDivideView.setVisibility(View.VISIBLE);
                mIntroduceContent.setVisibility(View.VISIBLE);
                mIntroduceContent.setText(StringUtils.null2EmptyStr(mCourseInfoBean.introduction));
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast; getActivity() must not be null, so this only
        // works while the fragment is attached.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
