/*
 * Shows a course introduction page in a WebView and starts the course payment flow. The caller
 * puts either a URL string or a parcelled CourseIntroResponse under the same "argument" key. After
 * injection, loadData configures the WebView and then picks the source. A string is loaded
 * directly. Otherwise setData keeps the response and its course bean and loads the course's
 * introduction URL. doPayment forwards that kept bean, so it carries a course only after setData
 * has run. The pay callbacks either open the result screen or show a toast.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.component.DaggerCourseDetaiComponent;
import com.alnolio.pitaya.di.module.CourseDetaiModule;
import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.presenter.CourseDetaiPresenter;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.PayResultActivity;

/**
 * @Description 课程详情
 */
public class CourseDetailFragment extends MySupportFragment<CourseDetaiPresenter>
        implements CourseDetaiContract.View {


    /**
     * Filled in by the view binding from the layout inflated in initView, so it can be used only
     * after the view exists.
     */
    @BindView(R.id.web_view)
    WebView mWebView;


    /**
     * Set only by setData. It stays null when the fragment was built from a plain URL.
     */
    CourseIntroResponse mCourseIntroResponse;
    /**
     * The course handed to the payment screen by doPayment. It is null until setData runs.
     */
    private CourseBean mCourseDetail;


    /**
     * Stores the response as a Parcelable under "argument". loadData's getString on that key then
     * yields null, which routes it to setData.
     */
    public static CourseDetailFragment newInstance(CourseIntroResponse item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", item);
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the URL under the same "argument" key, so loadData loads it without any course data.
     */
    public static CourseDetailFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", url);
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the module's view and injects the
        // presenter.
        DaggerCourseDetaiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseDetaiModule(new CourseDetaiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detai, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

        // Mixed-content control exists only from API 21. Compatibility mode lets a secure page
        // load some insecure resources instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The intro pages may need scripts. Single-column layout with overview mode fits the
        // content to the screen width.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Bundle.getString returns null when the key holds a non-String value. That null is how
        // the parcelable case is told apart from the URL case.
        String url = getArguments().getString("argument");
        if (url != null) {
            mWebView.loadUrl(url);
        } else {
            setData(getArguments().getParcelable("argument"));
        }
    }

    /**
     * Sends the course kept by setData under the key "course_bean". In URL mode the extra is null.
     */
    public void doPayment() {
        Intent intent = new Intent(getActivity(), CoursePayPayBaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", mCourseDetail);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onPaySuccess() {
        // Opens the payment result screen through its intent factory, passing true and 0.
        startActivity(PayResultActivity.getPayResultIntent(getActivity(), true, 0));
    }

    @Override
    public void onPayFailure(String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * Expects a CourseIntroResponse. Any other type throws ClassCastException on the cast, and
     * null data fails when its course is read.
     */
    @Override
    public void setData(Object data) {
        mCourseIntroResponse = (CourseIntroResponse) data;
        mCourseDetail = mCourseIntroResponse.course;
        mWebView.loadUrl(mCourseIntroResponse.course.introduction);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
    }

}
