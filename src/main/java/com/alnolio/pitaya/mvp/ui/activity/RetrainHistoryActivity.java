/*
 * Shows a list of courses passed in through the launching Intent in a vertical RecyclerView, under
 * a top bar whose title also comes from the Intent. The static open methods store the list under
 * COURSE_LIST and, optionally, a title under TITLE. initData then sets up the top bar, attaches
 * the injected adapter to the list and reads the extras back. The presence of TITLE switches
 * behaviour: with a title, courses carrying both a tenantId and a memberId are flagged as having a
 * report and the order is kept; without one, the list is shown reversed. mAdapter is filled in by
 * setupActivityComponent and used by initRecyclerview and setUpData.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerRetrainHistoryComponent;
import com.alnolio.pitaya.di.module.RetrainHistoryModule;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.mvp.presenter.RetrainHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RetrainHistoryListAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Deprecated
@SuppressWarnings("unchecked")
public class RetrainHistoryActivity extends MySupportActivity<RetrainHistoryPresenter> implements RetrainHistoryContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @Inject
    RetrainHistoryListAdapter mAdapter;

    /**
     * Extra keys shared by the open methods and by the reads in initTopBar and setUpData, so both
     * sides must use the same strings.
     */
    public static String COURSE_LIST = "COURSE_LIST";
    public static String TITLE = "TITLE";

    /**
     * Starts the screen without a title, so setUpData reverses the list and skips report flagging.
     * The cast means the passed List must really be Serializable, or it throws ClassCastException.
     */
    public static void openRetrainHistoryActivity(Context context, List<ClassTableBean.HasClassBean.CoursesBean> courseList) {
        Intent intent = new Intent(context, RetrainHistoryActivity.class);
        intent.putExtra(COURSE_LIST, (Serializable) courseList);
        context.startActivity(intent);
    }

    /**
     * A non-null title is shown in the top bar, keeps the list in its given order and turns on
     * report flagging in setUpData.
     */
    public static void openRetrainHistoryActivity(Context context, List<ClassTableBean.HasClassBean.CoursesBean> courseList, String title) {
        Intent intent = new Intent(context, RetrainHistoryActivity.class);
        intent.putExtra(COURSE_LIST, (Serializable) courseList);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects the presenter and adapter into this activity.
        DaggerRetrainHistoryComponent
                .builder()
                .appComponent(appComponent)
                .retrainHistoryModule(new RetrainHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain recycler_view, multiple_status_view and top_bar, because the
        // view binding looks them up as required views.
        return R.layout.activity_retrain_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is attached to the RecyclerView before setUpData pushes the course list into
        // it.
        initTopBar();
        initRecyclerview();
        setUpData();
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // Falls back to a fixed default title when no TITLE extra was given.
        mQMUITopBar.setTitle(getIntent().getStringExtra(TITLE) == null ? "上课历史" : getIntent().getStringExtra(TITLE));
    }

    private void setUpData() {
        // The unchecked cast relies on COURSE_LIST holding a list of CoursesBean, as both open
        // methods store it.
        List<ClassTableBean.HasClassBean.CoursesBean> courses = (List<ClassTableBean.HasClassBean.CoursesBean>) getIntent().getSerializableExtra(COURSE_LIST);
        //有标题时，标记同时带有tenantId和memberId的课程为已有报告
        if (getIntent().getStringExtra(TITLE) != null) {
            for (int i = 0; i < courses.size(); i++) {
                // TextUtils.isEmpty treats null and "" alike, so a course with tenantId "t1" and
                // an empty memberId stays unflagged.
                if (!TextUtils.isEmpty(courses.get(i).tenantId) && !TextUtils.isEmpty(courses.get(i).memberId)) {
                    courses.get(i).isHasReport = true;
                }
            }
        }
        // An empty list shows the empty state but is still handed to the adapter, which replaces
        // any rows it held.
        if (courses.size() > 0) {
            if (getIntent().getStringExtra(TITLE) == null) {
                // Without a title, a list [A, B, C] is displayed as C, B, A.
                Collections.reverse(courses);
            }
            mMultipleStatusView.showContent();
        } else {
            mMultipleStatusView.showEmpty();
        }
        mAdapter.setNewData(courses);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null Intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the View contract.
        finish();
    }
}
