/*
 * Drives the search screen over the user's own courses. Typing in the input field starts a quiet
 * "normal" search one second after the last change, which shows the related list. Pressing the
 * keyboard's search key, tapping a history or hot-word tag, or tapping a related item starts an
 * "action" search instead. An action search saves the word to history and shows the result list
 * with its two filter dropdowns. Every search goes to the presenter as searchMineCourse(refresh,
 * form, category, "ALL", word), and results come back through listCourseSuccess. That method reads
 * mIsAction, mIsTagSet and mIsFirst to pick what to show.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.di.component.DaggerSearchMineCourseComponent;
import com.alnolio.pitaya.di.module.SearchMineCourseModule;
import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.presenter.SearchMineCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MineCourseSearchCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 *功能点:我的课程的搜索功能
 */
public class SearchMineCourseActivity extends MySupportActivity<SearchMineCoursePresenter>
        implements SearchMineCourseContract.View {

    @BindView(R.id.input_et2)
    EditText mInputEt2;
    @BindView(R.id.relative_recyclerView)
    RecyclerView mRelativeRecyclerView;
    @BindView(R.id.history_flow_layout)
    FlexboxLayout mHistoryFlowLayout;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.search_tag_layout)
    LinearLayout mSearchTagLayout;
    @BindView(R.id.divider)
    View mDivdier;
    @BindView(R.id.search_result_ll)
    AutoLinearLayout mSearchResultLl;

    @BindView(R.id.hot_flow_layout)
    FlexboxLayout mHotFlowLayout;

    @BindView(R.id.left_select)
    DownSelectView mLeftSelect;
    @BindView(R.id.right_select)
    DownSelectView mRightSelect;

    @Inject
    MineCourseSearchCourseAdapter mCourseListAdapter;
    @Inject
    SearchRelativeAdapter mSearchRelativeAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    /**
     * Sent as the refresh flag by load-more. It is set true when a search starts and false once a
     * refresh result arrives, so later pages go out with false.
     */
    private boolean mIsFirst;
    /**
     * "ALL" means no form filter. Normal and action searches reset it to "ALL", and the right
     * dropdown changes it.
     */
    private String mCourseFrom;//课程形式
    /**
     * Same rule as mCourseFrom, but reset here and changed by the left dropdown.
     */
    private String category;//课程分类

    private List<MineCourseBean.HotWordBean> mHotList = new ArrayList<>(); //热词列表

    /**
     * Newest first. It matches mHistoryFlowLayout child by child, because both are filled in the
     * same order and items are added at index 0 and dropped from the end together.
     */
    private List<String> mHistoryList = new ArrayList<>();//搜索历史

    /**
     * Options for the right dropdown, built by the presenter in initDatas.
     */
    private List<DownSelectBean> mFirstBeans;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Gives the module this view and injects the presenter, both adapters and the load-more
        // view before initData runs.
        DaggerSearchMineCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchMineCourseModule(new SearchMineCourseModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Opens the soft keyboard as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return R.layout.activity_search_mine_course;
    }

    /**
     * True for an explicit search (key press, tag, related item or filter change).
     * listCourseSuccess uses it to choose between the result panel and the related list.
     */
    private boolean mIsAction;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDatas runs first because it fills history, hot words and the dropdowns that the
        // listeners set up below rely on.
        initDatas();
        setListener();
        initRecyclerview();
        initListener();
        // Retry on the status view opens the full course list rather than running the search
        // again.
        mMultipleStatusView.setOnRetryClickListener(v ->
                startActivity(new Intent(SearchMineCourseActivity.this, AllCourseListActivity.class)));
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCourseListAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRelativeRecyclerView.setLayoutManager(layoutManager1);
        mRelativeRecyclerView.setAdapter(mSearchRelativeAdapter);
    }

    private void initListener() {
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Asks for the next page with the current word and filters. mIsFirst is false here once
        // the first page has arrived.
        mCourseListAdapter.setOnLoadMoreListener(() ->

                mPresenter.searchMineCourse(mIsFirst, mCourseFrom, category, "ALL", mSearchWord), mRecyclerView);
        //数据不满一页时禁用加载更多
        mCourseListAdapter.disableLoadMoreIfNotFullPage();
        mCourseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //直播课程，转Live页面，录播课转录播界面
            MineCourseBean.ListBean bean = (MineCourseBean.ListBean) adapter.getData().get(position);
            ActivityHelper.goLiveOrRecordPage(bean.isLive, SearchMineCourseActivity.this, bean.courseCode, bean.name,
                    "搜索我的课程-直播");
        });

        mSearchRelativeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setText also fires the text-change stream. Because actionSearch sets mSearchWord to
            // this same text at once, the debounced echo is dropped by the filter and no second
            // search runs.
            mInputEt2.setText(mSearchRelativeAdapter.getData().get(position).courseName);
            mInputEt2.setSelection(mSearchRelativeAdapter.getData().get(position).courseName.length());
            actionSearch(mSearchRelativeAdapter.getData().get(position).courseName);
        });

    }

    //搜索文字的变化,用debounce保证在规定的时间内只搜索最后一次文字的变化
    private void setListener() {
        // Debounce example: typing "ja" and then "jav" within one second sends only "jav". The
        // filter drops text equal to the current search word and text that is only spaces. The
        // lifecycle binding ends the subscription with the activity.
        RxTextView.textChanges(mInputEt2)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> !charSequence.toString().equals(mSearchWord) && charSequence.toString().trim().length() > 0)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(charSequence -> normalSearch(charSequence.toString()));
        //软键盘搜索点击的事件监听
        mInputEt2.setOnEditorActionListener((v, actionId, event) -> {
            // Returns true for the search action even when the text is empty, so the key press is
            // used up and the keyboard stays open.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mInputEt2.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {//如果不为空,开始真正的搜索请求
                    KeyboardUtil.hideKeyboard(v);
                    actionSearch(search);
                }
                return true;
            }
            return false;
        });

        // Clearing the field switches back to the history and hot-word panel. The Rx filter drops
        // empty text, so no search is sent.
        mInputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mInputEt2.getText().toString().trim())) {
                    mSearchResultLl.setVisibility(View.GONE);
                    mSearchTagLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private String mSearchWord = "";
    private boolean mIsTagSet = false;

    /**
     * Resets both filters and mIsTagSet, so the left dropdown's categories are rebuilt from the
     * next result. The word is not written to history.
     */
    private void normalSearch(String searchWord) {
        mIsAction = false;
        mSearchWord = searchWord;
        mIsFirst = true;
        mCourseFrom = "ALL";
        category = "ALL";
        mIsTagSet = false;
        mPresenter.searchMineCourse(true, mCourseFrom, category, "ALL", searchWord);
    }

    /**
     * Like normalSearch, but it records the word and marks the search as explicit, so the result
     * panel is shown.
     */
    private void actionSearch(String searchWord) {
        addToHistory(searchWord);
        mIsAction = true;
        mSearchWord = searchWord;
        mIsFirst = true;
        mCourseFrom = "ALL";
        category = "ALL";
        mIsTagSet = false;
        mPresenter.searchMineCourse(true, mCourseFrom, category, "ALL", searchWord);
    }

    /**
     * Keeps the current word and both filters. mIsTagSet stays as it is, so the category list is
     * not rebuilt when a filter changes.
     */
    private void filterSearch() {
        mIsAction = true;
        mIsFirst = true;
        mPresenter.searchMineCourse(true, mCourseFrom, category, "ALL", mSearchWord);
    }


    private void initDatas() {

        getHistoryData();
        mFirstBeans = mPresenter.setUpRightSelectData(this);

        //设置热词
        ArrayList<MineCourseBean.HotWordBean> hotwords = getIntent().getParcelableArrayListExtra("hotwords");

        if (hotwords != null) {
            setUpHotWords(hotwords);
        }
        setUpListener();
    }

    private void setUpListener() {
        mRightSelect.setData(mFirstBeans);
        mRightSelect.setTagListener((view, s) -> {
            // The "all forms" label is sent as "ALL". Any other label is passed on as the filter
            // value itself.
            if (s.equals("全部形式")) {
                mCourseFrom = "ALL";
            } else {
                mCourseFrom = s;
            }
            showLoading();
            refreshData();
        });

        mLeftSelect.setTagListener((view, s) -> {
            // The "all categories" label maps to "ALL" in the same way.
            if (s.equals("全部分类")) {
                category = "ALL";
            } else {
                category = s;
            }
            showLoading();
            refreshData();
        });
    }

    /**
     * 使用热词 填充flowlayout
     *
     * @param hotWords
     */
    private void setUpHotWords(List<MineCourseBean.HotWordBean> hotWords) {
        mHotList.addAll(hotWords);
        for (MineCourseBean.HotWordBean hotWord : mHotList) {
            TextView view = getTextView(hotWord.hotKeyword);
            mHotFlowLayout.addView(view);
        }
    }

    //获取本地保存的搜索历史记录
    private void getHistoryData() {
        // History is kept under "search_mine_history". When it is empty, both the section and its
        // divider are hidden.
        mHistoryList.addAll(SPUtil.getDataList("search_mine_history"));
        if (mHistoryList.size() == 0) {
            mDivdier.setVisibility(View.GONE);
            mHistoryLl.setVisibility(View.GONE);

        } else {
            for (String flag : mHistoryList) {

                TextView view = getTextView(flag);
                mHistoryFlowLayout.addView(view);
            }
            mHistoryLl.setVisibility(View.VISIBLE);
            mDivdier.setVisibility(View.VISIBLE);
        }
    }

    //添加到搜索历史
    private void addToHistory(String flag) {
        // Skips duplicates anywhere in the list. For example, with [a, b], adding b does nothing
        // and adding c gives [c, a, b].
        if (mHistoryList.size() != 0) { //如果原本集合里面存在了，或者最新搜索的跟上次搜索是一样的，那么不添加
            if (flag.equals(mHistoryList.get(0))) {
                return;
            } else {
                for (String historyTage : mHistoryList) {
                    if (historyTage.equals(flag)) {
                        return;
                    }
                }

            }
        }

        TextView view = getTextView(flag);
        mHistoryFlowLayout.addView(view, 0);
        mHistoryList.add(0, flag);
        // Example: with 9 entries, an insert makes 10 and the oldest is dropped, leaving 9. Once
        // the list is at 9 or fewer, it stays there.
        if (mHistoryList.size() >= 10) {
            mHistoryList.remove(mHistoryList.size() - 1);
            mHistoryFlowLayout.removeViewAt(mHistoryFlowLayout.getChildCount() - 1);
        }
        //更新存储
        SPUtil.setDataList("search_mine_history", mHistoryList);
        mHistoryLl.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.back_rl, R.id.back_iv})
    public void onBack() {
        finish();
        // Called after finish so that closing the screen plays no exit animation.
        overridePendingTransition(0, 0);//去掉activity跳转动画
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);//去掉activity跳转动画
    }


    @OnClick({R.id.clear_history_tv, R.id.clear_history_iv})
    public void onClearHistory() {
        // Clears the list in memory, in storage and on screen together, so the three stay matched.
        mHistoryList.clear();
        SPUtil.setDataList("search_mine_history", mHistoryList);
        mHistoryFlowLayout.removeAllViews();
        mHistoryLl.setVisibility(View.GONE);
        mDivdier.setVisibility(View.GONE);
    }

    @OnClick(R.id.del_iv)
    public void onDelClicked() {
        // The empty text triggers the watcher in setListener, which shows the tag panel again.
        mInputEt2.setText("");
    }


    @NonNull
    private TextView getTextView(String flag) {
        // Used for both history and hot-word tags, so tapping either kind runs the same action
        // search.
        TextView view = mPresenter.buildLabel(this, flag, R.drawable.selector_tag_history);
        view.setOnClickListener(v -> {
            mInputEt2.setText(flag);
            mInputEt2.setSelection(flag.length());
            actionSearch(flag);
        });
        return view;
    }

    @Override
    public void getWorkFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void getWorkSucc(HotWordBean hotWordBean) {

    }

    @Override
    public void listCourseSuccess(boolean isRefresh, MineCourseBean data) {
        // Hides the keyboard on every result, including results from the debounced normal search.
        KeyboardUtil.hideKeyboard(mInputEt2);
        // The categories come from the first response after a new word, and filter-only searches
        // leave them as they are.
        if (!mIsTagSet) {
            mPresenter.setUpDownSelectData(data.getCatagorys(), mLeftSelect);
            mIsTagSet = true;
        }
        // A refresh replaces the list, or shows the empty view with a tip when nothing matched. A
        // load-more result is appended instead.
        if (isRefresh) {
            mIsFirst = false;
            //根据不同类型来展示不同界面
            if (data.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mCourseListAdapter.setNewData(data.getList());
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_not_course));
            }
            closeLoadingAnimAndLayout();
        } else {
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(data.getList());
        }
        if (mIsAction) {
            mSearchResultLl.setVisibility(View.VISIBLE);
            mRelativeRecyclerView.setVisibility(View.GONE);
            mSearchTagLayout.setVisibility(View.GONE);
        } else {
            mSearchResultLl.setVisibility(View.GONE);
            mRelativeRecyclerView.setVisibility(View.VISIBLE);
            mSearchTagLayout.setVisibility(View.GONE);
            // A normal search with no matches shows the history and hot-word panel rather than an
            // empty related list.
            if (data.getList().size() == 0) {
                mRelativeRecyclerView.setVisibility(View.GONE);
                mSearchTagLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that no more pages remain, so load-more stops firing.
        mCourseListAdapter.loadMoreEnd();
    }

    private void refreshData() {
        mIsFirst = true;
        // Hides the status view until the refresh result calls closeLoadingAnimAndLayout.
        showLoadingAnimAndLayout();
        filterSearch();
    }

    /**
     * 刷新时隐藏状态布局
     */
    public void showLoadingAnimAndLayout() {
        mMultipleStatusView.setVisibility(View.GONE);
    }

    /**
     * 刷新结束后显示状态布局
     */
    public void closeLoadingAnimAndLayout() {
        mMultipleStatusView.setVisibility(View.VISIBLE);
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

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }
}
