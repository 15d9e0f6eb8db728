/*
 * Hosts the course-package screen: a title bar plus a container whose root is a
 * CoursePackageFragmentFragment. setupActivityComponent builds the presenter with Dagger, from the
 * app component and a module that wraps this activity. initView returns the layout, and initData
 * loads the fragment. Others can change the title through setTitleBarView. The loading callbacks
 * do nothing, and messages show as a snackbar.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCoursePackageComponent;
import com.alnolio.pitaya.di.module.CoursePackageModule;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.presenter.CoursePackagePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.CoursePackageFragmentFragment;

public class CoursePackageActivity extends MySupportActivity<CoursePackagePresenter> implements CoursePackageContract.View {


    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    /**
     * Starts the screen from the given activity with no extras, because the screen reads no input
     * from its intent.
     */
    public static void openCoursePackageAcitivty(Activity activity) {
        Intent intent = new Intent(activity, CoursePackageActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCoursePackageComponent
                .builder()
                .appComponent(appComponent)
                .coursePackageModule(new CoursePackageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_package;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragmentation();
    }

    @OnClick(R.id.rl_back)
    public void onFinish() {
        killMyself();
    }

    /**
     * Skips loading when a fragment of this class is already attached, for example after the
     * activity is re-created from saved state. Without this check a second root would be stacked
     * on the first.
     */
    private void initFragmentation() {
        if (findFragment(CoursePackageFragmentFragment.class) == null) {
            loadRootFragment(R.id.af_fragment, CoursePackageFragmentFragment.newInstance());
        }
    }


    /**
     * Needs mTitleBarView to be bound, so call it only after the layout has been inflated.
     */
    public void setTitleBarView(String courseType) {
        mTitleBarView.setTitle(courseType);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails here instead of deeper inside the snackbar or start call.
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
