/*
 * Drives a question search screen: the keyboard search key, pull-to-refresh, load-more and the
 * retry button each ask the presenter for a page using the current text, and the presenter answers
 * through onListSuccess or onListFail. Both answers end in finishLoadData. It clears the
 * isSearching guard and changes the status view only while isFirstLoadData is set. It then
 * replaces or appends to mAllDatalist. One vlayout adapter binds rows straight from mAllDatalist
 * and highlights the typed text in titles and answers. initData must create the DelegateAdapter
 * before initAdapter adds to it.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.TextSpanUtil;
import com.alnolio.pitaya.sr.di.component.DaggerSearchQaComponent;
import com.alnolio.pitaya.sr.mvp.contract.SearchQaContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.SearchQaPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

import static com.alnolio.pitaya.sr.util.QaHelperKt.getEditTextStr;
import static com.alnolio.pitaya.sr.util.QaHelperKt.setItemView;
import static com.alnolio.pitaya.sr.util.QaHelperKt.setUpCommonView;

@Route(path = "/srjy/SearchQaActivity")
public class SearchQaActivity extends MySupportActivity<SearchQaPresenter> implements SearchQaContract.View {


    @Inject
    TagAdapter mTagAdapter;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.et_search)
    EditText mEtSearch;


    /**
     * Holds every row shown. The adapter reads it on each bind, so it should only change together
     * with a notifyDataSetChanged call, as finishLoadData does.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();
    @Inject
    ImageLoader mImageLoader;

    private BaseDelegateAdapter mMicroCourseAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Latest page passed to onListSuccess, kept so that finishLoadData can read it.
     */
    private List<QuestionResponse.QuestionBean> mQuestionResponseList;
    /**
     * When true, the next result also switches the status view. A keyboard search, a retry or
     * clearing the text sets it. Refresh and load-more clear it, so their results leave the status
     * view alone.
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchQaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initRecyclerView creates mDelegateAdapter, and initAdapter adds to it.
        initRecyclerView();
        initAdapter();
        initListeners();
        initEt();

        // The screen opens on the empty tips. emptyTips is already set here because field
        // initializers run when the object is constructed, before initData.
        mStatusView.showEmpty(emptyTips);

    }
    /**
     * Set when a keyboard search starts and cleared in finishLoadData, so further search presses
     * are swallowed until the request reports success or failure.
     */
    private boolean isSearching;

    private void initEt() {
        //监听搜索事件
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索动作回调
                if (isSearching) return true;
                isSearching = true;
                // Marks this as a fresh search, so its result replaces the loading view with
                // content, empty or error.
                isFirstLoadData = true;
                KeyboardUtil.hideKeyboard(v);
                mStatusView.showLoading();
                mPresenter.getList(true, getEditTextStr(mEtSearch));

                return true;
            }
            return false;
        });
        mEtSearch.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Only a blank field resets the screen to the empty tips. mAllDatalist is left as
                // it is, and the next result will again drive the status view.
                if(mEtSearch.getText().toString().trim().length() == 0){
                    mStatusView.showEmpty(emptyTips);
                    isFirstLoadData = true;
                }
            }
        });
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // getItemCount is overridden below to return the size of mAllDatalist, so the row count
        // follows that list.
        mMicroCourseAdapter = new BaseDelegateAdapter(SearchQaActivity.this, R.layout.sr_qa_item, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                QuestionResponse.QuestionBean bean = mAllDatalist.get(position);
                setItemView(SearchQaActivity.this, holder, bean,mImageLoader);
                // Tapping the row opens the question detail by id. Tapping the course name opens
                // the course player by courseId instead.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    MobclickAgentUtils.trackQADetailPage(SearchQaActivity.this, "[问答搜索]", bean);
                    RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                            .withString("id", bean.getId())
                            .navigation(SearchQaActivity.this);
                });
                holder.getView(R.id.tv_course_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgentUtils.trackEnterCourse(SearchQaActivity.this, "[问答搜索]", null,bean.courseId);

                        RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                .withString("mCourseId", bean.courseId)
                                .navigation(SearchQaActivity.this);
                        }
                });
                setUpCommonView(SearchQaActivity.this, holder,new QATagAdapter(),bean,"[问答搜索]");
                // Highlighting uses the field's current text, not the text of the search that
                // loaded the rows, so editing the field changes the highlight on later binds.
                holder.setText(R.id.tv_ask_title,
                        TextSpanUtil.getInstant().setColor(bean.getTitle(),
                                getEditTextStr(mEtSearch), Color.parseColor("#D00E36")));
                // A question without answer info gets an empty answer text.
                holder.setText(R.id.expand_tv, TextSpanUtil.getInstant().setColor(bean.getAnswerInfo() != null ? bean.getAnswerInfo().content : null,
                        getEditTextStr(mEtSearch), Color.parseColor("#D00E36")));
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull gestures leave the status view as it is; only the rows and the refresh
                // header or footer change.
                isFirstLoadData = false;
                mPresenter.getList(false, getEditTextStr(mEtSearch));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(true, getEditTextStr(mEtSearch));
            }
        });

        // Retry acts like a fresh keyboard search with the same text: it shows loading and lets
        // the result set the status view.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getList(true, getEditTextStr(mEtSearch));
        });

    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);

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
        // onListFail relies on this to close the loading dialog, because it does not call
        // hideLoading itself.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onListSuccess(boolean isNoRefresh, List<QuestionResponse.QuestionBean> questionResponseList, QuestionResponse questionResponse) {
        hideLoading();
        this.mQuestionResponseList = questionResponseList;
        finishLoadData(isNoRefresh, false);

    }

    @Override
    public void onListFail(boolean isRefresh, String errorMsg) {
        finishLoadData(isRefresh, true);
        showMessage(errorMsg);
    }

    /**
     * Shared end of both outcomes. The first block runs only for a fresh search; the second always
     * updates the rows and the refresh layout.
     */
    private void finishLoadData(boolean isRefresh, boolean isListFail) {
        isSearching = false;
        if (isFirstLoadData) {
            if (isListFail) {
                mStatusView.showError();
            } else {
                // A null page counts as content here, not as empty.
                if (mQuestionResponseList != null && mQuestionResponseList.isEmpty()) {
                    mStatusView.showEmpty(emptyTips);
                } else {
                    mStatusView.showContent();
                }
            }
        }


        if (isRefresh) {
            if (!isListFail) {
                // A refresh replaces the rows and reopens load-more, since the new first page may
                // have more pages after it.
                mAllDatalist.clear();
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // On failure the rows stay as they were and the header closes in its failed state.
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            // For example, a page of 20 rows keeps load-more open, while a page of 7 rows is still
            // appended but marks the end.
            if (!isListFail) {
                // a full page of 20 means more data may follow
                if (!mQuestionResponseList.isEmpty() && mQuestionResponseList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                // A failed load-more keeps the current rows and closes the footer in its failed
                // state.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    @OnClick({R.id.tv_cancel, R.id.del_logo,R.id.tv_go_ask})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                // Passing 0 for both animations closes the screen without a transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.del_logo:
                // Clearing the text fires afterTextChanged, which brings back the empty tips.
                mEtSearch.setText("");
                break;
            case R.id.tv_go_ask:
                MobclickAgentUtils.trackEntrance(this, "SR_ClickAskQuestion", "[问答搜索]");
                // Opens the ask page, marked as coming from search.
                RouterHelper.getPostcardWithAnim("/srjy/QaAskActivity")
                        .withBoolean("isFromAsk", true)
                        .withString("entrance", "SEARCH")
                        .navigation(this);
                break;
        }
    }



    /**
     * Message for the empty status view, shown at start, when the field is blank and when a fresh
     * search returns no rows.
     */
    String emptyTips = "还没有相关问题";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_search_qa;
    }
}
