/*
 * Shows a question's title and body, which arrive as routing extras, and puts a back button in the
 * top bar. The layout id is returned from initView. initData reads the bound text views and the
 * title and content fields, so view binding and extra injection must both be done before it runs.
 * The screen sets up no dependency injection of its own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/course/QALibraryDetailActivity")
public class QALibraryDetailActivity extends MySupportActivity {
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Null when the intent carries no "title" extra, and setText then shows empty text; content
     * behaves the same way.
     */
    @Autowired
    String title;
    @Autowired
    String content;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        setUpData();
    }

    private void setUpData() {
        mTvTitle.setText(title);
        mTvContent.setText(content);
    }

    private void initTopBar() {
        // Back goes through onBackPressedSupport, the same path the system back key takes.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qalibrary_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
