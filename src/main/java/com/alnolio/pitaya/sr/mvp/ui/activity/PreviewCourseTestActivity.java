/*
 * Lists preview test entries from a response passed through the router. initView gives the layout.
 * initData then sets up the title bar, attaches a fixed-size vertical list to the adapter, and
 * picks the empty or content state from the response list. When a response exists, initData also
 * loads its list into the adapter. The response must be injected before initData, since nothing
 * reloads the list later.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.sr.mvp.adapter.PreviewTestAdapter;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Deprecated
@Route(path = "/study/PreviewCourseTestActivity")
public class PreviewCourseTestActivity extends MySupportActivity {

    /**
     * Set by the router's injector from the extra of the same name; null when no serialization
     * service is registered.
     */
    @Autowired
    PreviewTestResponse mPreviewTestResponse;

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView multipleStatusView;

    PreviewTestAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_course_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        mAdapter = new PreviewTestAdapter();
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRecyclerView, mAdapter);

        // No response, a null list and an empty list all give the empty state; only a list with at
        // least one entry shows content.
        if (mPreviewTestResponse == null || mPreviewTestResponse.getList() == null || mPreviewTestResponse.getList().isEmpty()) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }

        // This guard is needed because getList would throw on a null response; the adapter then
        // keeps no data.
        if (mPreviewTestResponse != null) {
            mAdapter.setNewData(mPreviewTestResponse.getList());
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * The back button leaves through onBackPressedSupport and then reports the click to analytics;
     * the title is fixed.
     */
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mTopBar.setTitle("在线答题");
    }
}
