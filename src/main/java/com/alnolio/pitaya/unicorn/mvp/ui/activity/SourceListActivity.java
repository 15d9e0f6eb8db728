/*
 * Lists the resource files of one category, given through the categoryId extra, with search,
 * pull-to-refresh and paging. Requests go to the presenter's listFile with the current query,
 * isOpen and categoryId, either through requestData or directly from tv_search. Results come back
 * through onListFileSuccess or onListFileFail, and both end in finishLoadData. It uses the shared
 * isFirstLoadData flag to decide whether the whole-screen status view changes, and the refresh
 * flag to decide whether the adapter's rows are replaced or extended. Tapping a row opens an image
 * viewer, a video page or a file page, chosen by media type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerSourceListComponent;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <p>Description: 文件夹对应的资源列表</p>
 */
@Route(path = "/study/SourceListActivity")
public class SourceListActivity extends MySupportActivity<SourceListPresenter> implements SourceListContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_input)
    EditText mInputEditText;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.iv_delete)
    ImageView mDelete;

    @Inject
    SourceListAdapter mSourceListAdapter;

    /**
     * Search text last submitted; each request resends it until tv_search, iv_delete or emptying the box changes it.
     */
    private String queryContent;
    /**
     * Sent with every listFile call; null if the starting intent carried no categoryId extra.
     */
    private String categoryId;
    /**
     * Holds the last page returned, not the whole list; finishLoadData reads it to fill or extend
     * the adapter.
     */
    private List<StudyHomeBean.ResourceFileBean> mResourceFileBeans = new ArrayList<>();
    /**
     * True when the next result should update the status view (first load, retry, search or
     * clearing the box); pull-to-refresh and load-more set it false so they leave the shown state
     * alone.
     */
    private boolean isFirstLoadData = true;
    /**
     * Passed unchanged as the isOpen argument of listFile; nothing here changes it from 0.
     */
    private int isOpen = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mSourceListAdapter, which initRecyclerView and initListener dereference, so this
        // has to have run before initData.
        DaggerSourceListComponent
                .builder()
                .appComponent(appComponent)
                .sourceListModule(new SourceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before the first request, since requestData sends it.
        categoryId = getIntent().getStringExtra("categoryId");
        initTopBar();
        initRecyclerView();
        initListener();
        // isFirstLoadData is still true, so this result chooses between the content, empty and
        // error views.
        requestData(true);
    }

    // 初始化标题
    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("文件夹");
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSourceListAdapter);
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(true);
            }
        });

        // Retry counts as a first load again, so the result updates the status view.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData(true);
        });

        mSourceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows come from the adapter's current data, which finishLoadData fills.
                StudyHomeBean.ResourceFileBean folderBean = (StudyHomeBean.ResourceFileBean) adapter.getData().get(position);
                String readUrl = folderBean.file.previewUrl;
                // Rows whose media is null open nothing. IMAGE opens the image viewer, VIDEO and
                // AUDIO both open the video page, and any other type opens the file page with the
                // file name as well.
                if (folderBean.media != null) {
                    if ("IMAGE".equals(folderBean.media.mediaType)) {
                        WebImageActivity.startActivity(SourceListActivity.this, readUrl);
                    } else if ("VIDEO".equals(folderBean.media.mediaType) || "AUDIO".equals(folderBean.media.mediaType)) {
                        RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity")
                            .withString("url", readUrl)
                            .navigation(SourceListActivity.this);
                    } else {
                        RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity")
                            .withString("fileName", folderBean.fileName)
                            .withString("url", readUrl)
                            .navigation(SourceListActivity.this);
                    }
                }
            }
        });


        // Emptying the box, by typing or through iv_delete, resets the query and reloads the first
        // page as a first load; typing text only shows the delete icon, and the search itself
        // waits for tv_search.
        mInputEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mDelete.setVisibility(View.INVISIBLE);
                    queryContent = "";
                    isFirstLoadData = true;
                    requestData(true);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    private void requestData(boolean refresh) {
        mPresenter.listFile(refresh, queryContent, isOpen, categoryId);
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.iv_delete:
                queryContent = "";
                // Emptying the text fires the watcher, which sends the reload, so no request is
                // made here.
                mInputEditText.setText("");
                break;
            case R.id.tv_search:
                // Trimmed, so a query of only spaces is sent as an empty string.
                queryContent = mInputEditText.getText().toString().trim();
                // The dialog is hidden again in onListFileSuccess, or through showMessage on
                // failure.
                showLoading();
                isFirstLoadData = true;
                mPresenter.listFile(true, queryContent, isOpen, categoryId);
                break;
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
        // Hides the dialog first, so a failure reported through this method also ends the loading
        // state.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_source_list;
    }


    @Override
    public void listCategorySuccess(List<FileCategoryBean> categories) {
    }

    @Override
    public void onListFileSuccess(boolean isRefresh, List<StudyHomeBean.ResourceFileBean> resourceFileBeans) {
        hideLoading();
        // Keeps only this page; finishLoadData decides whether it replaces or extends the adapter.
        this.mResourceFileBeans = resourceFileBeans;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListFileFail(boolean isRefresh, String message) {
        // Status and refresh state are settled before the toast; showMessage then also hides the
        // loading dialog.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    private void finishLoadData(boolean isRefresh, boolean isFail) {

        // Only first loads change the status view: a search that returns an empty list shows the
        // empty view, while an empty load-more leaves the current rows on screen.
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else if (mResourceFileBeans != null && mResourceFileBeans.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }

        // A successful refresh replaces the adapter's rows and reopens paging with
        // setNoMoreData(false); a failed refresh keeps the old rows.
        if (isRefresh) {
            if (!isFail) {
                mSourceListAdapter.setNewData(mResourceFileBeans);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isFail) {
                // A page of 20 or more rows means another may follow: 20 rows finish the load
                // normally, 7 rows finish with no more data, which stops further load-more.
                if (!mResourceFileBeans.isEmpty() && mResourceFileBeans.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Appends the page after the existing rows; a failed load-more adds nothing.
                mSourceListAdapter.addData(mResourceFileBeans);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

}
