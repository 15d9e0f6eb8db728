/*
 * Keyword search over the question library, with pull-to-refresh and load-more paging. Pressing
 * the keyboard's search action stores the trimmed text in mKeyWord and asks the presenter for the
 * first page. The refresh and load-more gestures repeat the request with the stored keyword. The
 * presenter answers through onListLibraryQuestionSuccess or onListLibraryQuestionFail, and both
 * lead into finishLoadData2, which merges the page into mAllDatalist2 and ends the refresh or
 * load-more state. Tapping a result opens the detail route with its question and answer. The
 * cancel button and the back key both close the screen with no transition animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 在题库搜索 通过关键字
 */
public class QALibrarySearchActivity extends MySupportActivity<QAPresenter> implements QAContract.View {

    @BindView(R.id.refresh_live_course)
    SmartRefreshLayout mSmartRefreshLayout;


    @BindView(R.id.recyclerview_live_course)
    RecyclerView mRecyclerView;

    @Inject
    QALibraryAdapter mLibraryAdapter;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * 全部提问数据源
     */
    private ArrayList<QALibraryBean.QALibraryItemBean> mAllDatalist2 = new ArrayList<>();
    /**
     * Last page delivered by the presenter. It is set just before finishLoadData2 reads it.
     */
    private List<QALibraryBean.QALibraryItemBean> mLibraryCourseInfoBeanList;
    /**
     * Only the refresh and load-more listeners set this to false; a keyboard search leaves it
     * unchanged. While it is true, finishLoadData2 hides the list on failure and shows the empty
     * state when the result is empty.
     */
    private boolean isFirstLoadData = true;

    @BindView(R.id.input_search)
    EditText mInputSearch;
    /**
     * Keyword from the last search action. Refresh and load-more reuse it, so they repeat that
     * search, not whatever text is in the box now.
     */
    private String mKeyWord = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_library_search; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the QA component with this activity as the view and injects mPresenter and
        // mLibraryAdapter. initData uses both of them.
        DaggerQAComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder().build(this).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The empty state is shown before any search has been made.
        mStatusView.showEmpty("暂无问答");

        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mLibraryAdapter);

        mLibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked item's question and questionAnswer to the detail screen as
                // the "title" and "content" extras.
                RouterHelper.getPostcardWithAnim("/course/QALibraryDetailActivity")
                    .withString("title", mLibraryAdapter.getItem(position).question)
                    .withString("content", mLibraryAdapter.getItem(position).questionAnswer)
                    .navigation(QALibrarySearchActivity.this);
            }
        });


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.questionLibraryWordSearch(false, mKeyWord);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.questionLibraryWordSearch(true, mKeyWord);
            }
        });

        mInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = mInputSearch.getText().toString().trim();
                    // mKeyWord has already been overwritten at this point, so blank input sends no
                    // request, but a later refresh would send that blank keyword.
                    if (TextUtils.isEmpty(mKeyWord)) {
                        return true;
                    }

                    KeyboardUtil.hideKeyboard(v);
                    // true requests the first page, which replaces the current list.
                    mPresenter.questionLibraryWordSearch(true, mKeyWord);
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null and otherwise shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 获取问答列表
     */
    @Override
    public void onListQuestionSuccess(boolean isRefresh, List<QABean.QAItemBean> listBeans) {

    }
    @OnClick({R.id.fl_cancel})
    public void OnClick(View view){
        if (view.getId() == R.id.fl_cancel){
            finish();
            // Passing 0, 0 turns off the closing animation, matching onBackPressedSupport.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onListQuestionFail(boolean isFresh, String message) {

    }

    @Override
    public void getTypeSuccess(QATypeResult typeResult) {

    }

    @Override
    public void getTypeFail(String msg) {

    }

    @Override
    public void onBackPressedSupport() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void getLibraryTypeSuccess(QALibraryType typeResult) {

    }

    /**
     * 获取题库问答
     */
    @Override
    public void onListLibraryQuestionFail(boolean isRefresh, String msg) {
        // On failure the loading state is ended first, and then the error text is shown.
        finishLoadData2(isRefresh, true);
        showMessage(msg);
    }

    @Override
    public void onListLibraryQuestionSuccess(boolean isRefresh, List<QALibraryBean.QALibraryItemBean> listBeans) {
        hideLoading();
        // Kept in a field because finishLoadData2 takes no list parameter.
        mLibraryCourseInfoBeanList = listBeans;
        finishLoadData2(isRefresh, false);
    }

    /**
     * Ends the refresh or load-more on the layout and updates the data. A refresh replaces
     * mAllDatalist2 and calls setNoMoreData(false), so load-more works again after an earlier end
     * of data. A load-more appends the page and then notifies the adapter. On failure the data is
     * left as it was.
     */
    private void finishLoadData2(boolean isRefresh, boolean isFail) {
        // Resets to showing the list; the first-load branch below may hide it again.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mStatusView.showContent();


        if (isFirstLoadData){
            if (isFail){
                mSmartRefreshLayout.setVisibility(View.GONE);
            }else {
                // A null list does not trigger the empty message; only an empty one does.
                if (mLibraryCourseInfoBeanList !=null && mLibraryCourseInfoBeanList.isEmpty()){
                    mStatusView.showEmpty("暂无问答");
                }
            }
        }

        if (isRefresh) {
            if (!isFail){
                mAllDatalist2.clear();
                if (mLibraryCourseInfoBeanList != null) {
                    mAllDatalist2.addAll(mLibraryCourseInfoBeanList);
                }
                mLibraryAdapter.setNewData(mAllDatalist2);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);

            }else {
                mSmartRefreshLayout.finishRefresh(false);
            }

        } else {
            if (!isFail){
                // A page of at least 20 items is taken to mean more may follow. For example, 20
                // items ends the load-more normally, while 7 items marks the end of the data.
                if (mLibraryCourseInfoBeanList != null && !mLibraryCourseInfoBeanList.isEmpty() && mLibraryCourseInfoBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                if (mLibraryCourseInfoBeanList != null) {
                    mAllDatalist2.addAll(mLibraryCourseInfoBeanList);
                }
                mLibraryAdapter.notifyDataSetChanged();

            }else {
                mSmartRefreshLayout.finishLoadMore(false);
            }

        }

    }
}
