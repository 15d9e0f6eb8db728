/*
 * Runs a course search screen. Typing in the search box fetches related-word suggestions after a
 * one-second pause. Confirming a word from the keyboard, a suggestion, a hot word or the history
 * list runs a full paged search and resets all filters. Three dropdowns then narrow the result by
 * sort type, category and teacher, and rerun the first page. The presenter answers through the
 * View callbacks, which fill the adapters and switch between the tag panel, the suggestion list
 * and the result area. The current word and filter values stay in fields so that each later page
 * load reuses them, and search history is kept as JSON in a disk cache.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.di.component.DaggerSearchCourseComponent;
import com.alnolio.pitaya.di.module.SearchCourseModule;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.SearchCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HotLecturerSearchAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HotWordsSearchAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HotwordAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 搜索课程
 */
public class SearchCourseActivity extends MySupportActivity<SearchCoursePresenter> implements SearchCourseContract.View {

    @Inject
    CourseListAdapter mCourseListAdapter;
    @Inject
    SearchRelativeAdapter mSearchRelativeAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    HotWordsSearchAdapter mHotWordsSearchAdapter;
    @Inject
    HotLecturerSearchAdapter mHotLecturerSearchAdapter;
    @Inject
    HistoryAdapter mHistoryAdapter;
    @Inject
    HotwordAdapter mHotwordAdapter;

    @BindView(R.id.input_et2)
    EditText mInputEt2;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.right_select)
    DownSelectView mRightSelect;
    @BindView(R.id.left_select)
    DownSelectView mLeftSelect;
    @BindView(R.id.teacher_select)
    DownSelectView mTeacherSelect;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.relative_recyclerView)
    RecyclerView mRelativeRecyclerView;
    @BindView(R.id.search_result_ll)
    AutoLinearLayout mSearchResultLl;
    @BindView(R.id.recyclerview_hotword)
    RecyclerView mHotwordRecyclerView;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_lecturer)
    TextView mTvLecturer;
    @BindView(R.id.tv_new_line)
    View mTvNewLine;
    @BindView(R.id.tv_lecturer_line)
    View mTvLecturerLine;
    @BindView(R.id.recyclerview_lecturer)
    RecyclerView mLecturerRecyclerView;
    @BindView(R.id.recyclerview_history)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.search_tag_layout)
    LinearLayout mSearchTagLayout;

    /**
     * In-memory search history, newest first. The history adapter is handed this same list, and it
     * is written back to the cache under "search_hotword_history" after each change.
     */
    private List<HotWordBean.HotWordListBean> mHistoryList = new ArrayList<>();
    /**
     * Options for the right-hand dropdown, built by the presenter in initDatas.
     */
    private List<DownSelectBean> mFirstBeans;
    /**
     * Sort or filter code sent with every search. actionSearch and normalSearch set it back to 0,
     * and the right dropdown sets it from its numeric tag.
     */
    private int mFromType = 0;
    /**
     * True while the next result should replace the list rather than append to it. actionSearch
     * and filterSearch set it, and listCourseSuccess clears it once a first page arrives.
     */
    private boolean mIsFirst;
    /**
     * Guards getTeacherAndCategorySuccess so the category and teacher dropdowns are filled only
     * once per query; each new query clears it.
     */
    private boolean mIsTagSet = false;
    /**
     * Last word sent to the presenter. The text-change stream skips text equal to it, so filling
     * the box from a clicked word does not also fire a suggestion lookup.
     */
    private String mSearchWord = "";
    /**
     * Category filter, paired with teacherName below; null means no filter, and both are cleared
     * whenever a new word is searched.
     */
    private String category;
    private String teacherName;
    //区分搜索词汇（热搜词汇、历史纪录、底部软键盘搜索确认、联想词汇）
    private boolean isHistoryWordClick;
    /**
     * Read only when a result is clicked, to report how the current word was entered.
     */
    private boolean isHotWordClick;
    //标记当前是否显示热门搜索词标签
    private boolean isToNew = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with this activity as the View, which fills the @Inject adapters and
        // the presenter.
        DaggerSearchCourseComponent.builder()
                .appComponent(appComponent)
                .searchCourseModule(new SearchCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initDatas needs the presenter for the dropdown data. initRecyclerview runs before
        // initListener so the load-more listener is bound to a list that already holds its
        // adapter.
        initDatas();
        setListener();
        initRecyclerview();
        initListener();

        // Three independent requests for the hot words, the category and teacher lists for the
        // dropdowns, and the lecturer list. Each answers through its own callback below.
        mPresenter.hotKeywords();
        //获取讲师、分类信息
        mPresenter.teacherAndCategory();
        mPresenter.getTeacherList();
    }

    /**
     * Results and suggestions are vertical lists, hot words and lecturers are two-column grids,
     * and history is wrapping rows of chips that flow left to right.
     */
    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mCourseListAdapter);
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);

        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRelativeRecyclerView.setLayoutManager(manager1);
        mRelativeRecyclerView.setAdapter(mSearchRelativeAdapter);

        GridLayoutManager manager2 = new GridLayoutManager(this, 2);
        mHotwordRecyclerView.setLayoutManager(manager2);
        mHotwordRecyclerView.setAdapter(mHotWordsSearchAdapter);

        GridLayoutManager manager3 = new GridLayoutManager(this, 2);
        mLecturerRecyclerView.setLayoutManager(manager3);
        mLecturerRecyclerView.setAdapter(mHotLecturerSearchAdapter);

        FlexboxLayoutManager manager4 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        manager4.setAlignItems(AlignItems.STRETCH);
        manager4.setJustifyContent(JustifyContent.FLEX_START);
        mHistoryRecyclerView.setLayoutManager(manager4);
        mHistoryRecyclerView.setAdapter(mHistoryAdapter);

        // Starts on the hot-word tab.
        changeTabStyle(true);
    }

    private void initListener() {
        // The next page keeps the current word and filters and passes false, so results are
        // appended.
        mCourseListAdapter.setOnLoadMoreListener(() -> mPresenter.searchCourse(false, mFromType, category, teacherName, mSearchWord), mRecyclerView);
        mCourseListAdapter.setOnItemClickListener((adapter, view, pos) -> {
            HomeCourseBean.CourseBean bean = (HomeCourseBean.CourseBean) adapter.getData().get(pos);
            // pos is zero-based, so the first result is reported as rank 1; the two flags tell the
            // tracker how the word was chosen.
            MobclickAgentUtils.trackSearchResult(this, mSearchWord, isHotWordClick, isHistoryWordClick, pos + 1, bean);
            //神策埋点：进入课程
            MobclickAgentUtils.trackEnterCourse(this, this.getString(R.string.sa_enter_course_search_list), null,
                    bean.courseCode);
            // Opens the live or the recorded page depending on bean.isLive.
            ActivityHelper.goLiveOrRecordPage(bean.isLive, this, bean.courseCode, bean.courseName,"课程搜索列表-直播");
        });

        mSearchRelativeAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Setting the text before actionSearch means the debounced text stream later sees a
            // value equal to mSearchWord and skips the suggestion request.
            mInputEt2.setText(mSearchRelativeAdapter.getData().get(pos).courseName);
            mInputEt2.setSelection(mSearchRelativeAdapter.getData().get(pos).courseName.length());
            actionSearch(mSearchRelativeAdapter.getData().get(pos).courseName);
            //神策埋点：确定搜索
            MobclickAgentUtils.trackConfirmSearch(SearchCourseActivity.this, mSearchRelativeAdapter.getData().get(pos).courseName, false, false);
            // The flags are set after the search starts, since they are only read later when a
            // result is clicked.
            isHistoryWordClick = false;
            isHotWordClick = false;
        });

        mHotWordsSearchAdapter.setOnItemClickListener((adapter, view, pos) -> {
            String s = mHotWordsSearchAdapter.getData().get(pos).hotKeyword;
            mInputEt2.setText(s);
            mInputEt2.setSelection(s.length());
            actionSearch(s);
            //神策埋点：确定搜索
            MobclickAgentUtils.trackConfirmSearch(SearchCourseActivity.this, s, true, false);
            isHistoryWordClick = false;
            isHotWordClick = true;
        });

        mHotLecturerSearchAdapter.setOnItemClickListener((adapter, view, pos) -> {
            //老师id传过去
            String id = mHotLecturerSearchAdapter.getData().get(pos).id;
            RouterHelper.getPostcardWithAnim("/srjy/TeacherDetailActivity")
                    .withString("teacherId", id)
                    .withBoolean("isFromTeahcer", true)
                    .navigation(this);
        });

        mHistoryAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // History clicks reuse the search path, and addToHistory returns early because the
            // word is already stored.
            String s = mHistoryAdapter.getData().get(pos).hotKeyword;
            mInputEt2.setText(s);
            mInputEt2.setSelection(s.length());
            actionSearch(s);
            //神策埋点：确定搜索
            MobclickAgentUtils.trackConfirmSearch(SearchCourseActivity.this, s, false, true);
        });
    }

    @SuppressLint("CheckResult")
    private void setListener() {
        // Suggestion stream: it waits until the text has been unchanged for 1000 ms, drops blank
        // text and text equal to the last searched word, and stops with the activity lifecycle.
        // For example, typing four letters quickly emits once, one second after the last key.
        RxTextView.textChanges(mInputEt2)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> !charSequence.toString().equals(mSearchWord) && charSequence.toString().trim().length() > 0)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(charSequence -> {
                    normalSearch(charSequence.toString());
                });

        //状态码【搜索】，吃掉事件
        mInputEt2.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key is consumed; with an empty or blank box it does nothing but
            // still returns true, so the action counts as handled. Other actions return false so
            // their default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mInputEt2.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    KeyboardUtil.hideKeyboard(v);

                    //神策埋点：确定搜索
                    MobclickAgentUtils.trackConfirmSearch(SearchCourseActivity.this, search, false, false);
                    isHistoryWordClick = true;
                    isHotWordClick = false;
                    actionSearch(search);
                }
                return true;
            }
            return false;
        });

        mInputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, by typing or with the delete icon, hides the results and
                // brings back the hot-word and history panel. No request is made because the text
                // stream filters out blank text.
                if (TextUtils.isEmpty(mInputEt2.getText().toString().trim())) {
                    mSearchResultLl.setVisibility(View.GONE);
                    mSearchTagLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /*****
     * 联想查询
     */
    private void normalSearch(String s) {
        // Resets the filters for the new word but leaves mIsFirst alone, since this only asks for
        // suggestions, not course results.
        mSearchWord = s;
        mFromType = 0;
        category = null;
        teacherName = null;
        mIsTagSet = false;
        mPresenter.relateSearchCourse(mSearchWord);
    }

    /*****
     * 点击具体的搜索词、底部搜索进行的搜索
     */
    private void actionSearch(String s) {
        // The word is recorded before the request is sent, so it enters history even if the search
        // fails.
        addToHistory(s);

        mSearchWord = s;
        mFromType = 0;
        category = null;
        teacherName = null;
        mIsTagSet = false;
        // With mIsFirst true, listCourseSuccess replaces the list, or shows the empty state if
        // nothing comes back.
        mIsFirst = true;
        mPresenter.searchCourse(mIsFirst, mFromType, category, teacherName, mSearchWord);
    }

    private void filterSearch() {
        // Reruns the first page with the current word and filter values; unlike actionSearch, it
        // keeps them.
        mIsFirst = true;

        mPresenter.searchCourse(mIsFirst, mFromType, category, teacherName, mSearchWord);
    }


    /********************************************
     * 初始化数据-右上角筛选按钮数据
     ********************************************/
    private void initDatas() {
        //获取历史记录
        getHistoryData();
        //右上角筛选按钮数据
        mFirstBeans = mPresenter.setUpRightSelectData(this);
        mRightSelect.setData(mFirstBeans);
        setUpListener();
    }

    private void setUpListener() {
        mRightSelect.setTagListener((tag, label) -> {
            // The tag must be a decimal string, since Integer.valueOf throws NumberFormatException
            // otherwise.
            mFromType = Integer.valueOf(tag);
            showLoading();
            refreshData();
        });

        mLeftSelect.setTagListener((tag, category1) -> {
            category = category1;
            showLoading();
            refreshData();
        });

        mTeacherSelect.setTagListener((tag, teacherName1) -> {
            teacherName = teacherName1;
            showLoading();
            refreshData();
        });
    }

    /**
     * 显示历史记录
     */
    private void getHistoryData() {
        // A missing or empty cache entry leaves the list empty and hides the history block.
        String hotwordHistory = ACache.get(this).getAsString("search_hotword_history");
        if (!TextUtils.isEmpty(hotwordHistory)) {
            mHistoryList.addAll(JSONHelper.parseArray(hotwordHistory, HotWordBean.HotWordListBean.class));
        }
        //显隐相关控件
        if (mHistoryList.size() == 0) {
            mHistoryLl.setVisibility(View.GONE);
        } else {
            mHistoryAdapter.setNewData(mHistoryList);
            mHistoryLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存至历史记录
     */
    private void addToHistory(String searchWord) {
        //1、判断是否是第一个
        if (mHistoryList.size() != 0) {
            //2、判断是否重复
            if (searchWord.equals(mHistoryList.get(0).hotKeyword)) {
                return;
            }

            for (HotWordBean.HotWordListBean historyBean : mHistoryList) {
                if (searchWord.equals(historyBean.hotKeyword)) {
                    return;
                }
            }
        }

        // A word already in the list, at the top or anywhere else, returns early without moving it
        // or rewriting the cache; a new word is put first.
        mHistoryList.add(0, new HotWordBean.HotWordListBean(searchWord));
        mHistoryAdapter.setNewData(mHistoryList);

        //最多10条
        if (mHistoryList.size() >= 10) {
            // Trims once the list reaches 10 after the insert, dropping the oldest word. For
            // example, 9 stored words plus a new one give 10, and the last is removed to leave 9.
            mHistoryList.remove(mHistoryList.size() - 1);
            mHistoryAdapter.setNewData(mHistoryList);
        }

        // Persists the whole list as JSON so getHistoryData can restore it on the next visit.
        ACache.get(this).put("search_hotword_history", JSONHelper.toJson(mHistoryList));

        //显隐相关控件
        mHistoryLl.setVisibility(View.VISIBLE);
    }

    /**
     * Switches between the hot-word grid and the lecturer grid, darkening the active label and
     * showing only its underline. The hidden underline uses INVISIBLE rather than GONE, so it
     * keeps its space in the tab row.
     */
    private void changeTabStyle(boolean isToNew) {
        this.isToNew = isToNew;

        //设置底部指示器显隐
        if (this.isToNew) {
            mTvNew.setTextColor(Color.parseColor("#333333"));
            mTvLecturer.setTextColor(Color.parseColor("#999999"));
            mTvNewLine.setVisibility(View.VISIBLE);
            mTvLecturerLine.setVisibility(View.INVISIBLE);
            mHotwordRecyclerView.setVisibility(View.VISIBLE);
            mLecturerRecyclerView.setVisibility(View.GONE);
        } else {
            mTvNew.setTextColor(Color.parseColor("#999999"));
            mTvLecturer.setTextColor(Color.parseColor("#333333"));
            mTvNewLine.setVisibility(View.INVISIBLE);
            mTvLecturerLine.setVisibility(View.VISIBLE);
            mHotwordRecyclerView.setVisibility(View.GONE);
            mLecturerRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /********************************************
     * Description: 点击事件
     ********************************************/
    @OnClick({R.id.tv_new, R.id.tv_lecturer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new:
                changeTabStyle(true);
                break;
            case R.id.tv_lecturer:
                changeTabStyle(false);
                break;
        }
    }

    @OnClick({R.id.back_btn, R.id.back_txt})
    public void onBack() {
        finish();
        // Passing 0, 0 after finish removes the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.clear_history_tv, R.id.clear_history_iv})
    public void onClearHistory() {
        // Clears the shared list in place, so the adapter holding it sees the change, then writes
        // the empty list to the cache.
        mHistoryList.clear();
        ACache.get(this).put("search_hotword_history", JSONHelper.toJson(mHistoryList));
        mHistoryAdapter.setNewData(mHistoryList);
        mHistoryLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.del_icon)
    public void onDelClicked() {
        // The empty text triggers the afterTextChanged listener, which restores the tag panel.
        mInputEt2.setText("");
    }

    /********************************************
     * Description: 实现View层接口
     ********************************************/
    @Override
    public void getWorkSucc(HotWordBean hotWordBean) {
        mHotWordsSearchAdapter.setNewData(hotWordBean.list);
    }

    @Override
    public void getWorkFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void listCourseSuccess(boolean isFirst, HomeCourseBean homeCourseBean) {
        // Hides the keyboard before showing any result page.
        KeyboardUtil.hideKeyboard(mInputEt2);

        if (isFirst) {
            // Clears mIsFirst so later pages append.
            mIsFirst = !isFirst;
            // An empty first page shows the empty state with the nothing-found text and leaves the
            // adapter's data untouched.
            if (homeCourseBean.content.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseListAdapter.setNewData(homeCourseBean.content);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
            }
        } else {
            // Later pages end the loading footer and append even when empty; loadAllDataComplete
            // separately marks the end of the data.
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(homeCourseBean.content);
        }

        closeLoadingAnimAndLayout();

        // Results take the place of both the suggestion list and the tag panel.
        mSearchResultLl.setVisibility(View.VISIBLE);
        mRelativeRecyclerView.setVisibility(View.GONE);
        mSearchTagLayout.setVisibility(View.GONE);
    }

    @Override
    public void relateSearchCourseSuccess(List<RelateSearchBean.RelateSearchInnerBean> searchList) {
        // Hides the results and tags. The suggestion list is made visible only when there is at
        // least one match; otherwise its visibility stays as it was.
        mSearchResultLl.setVisibility(View.GONE);
        mSearchTagLayout.setVisibility(View.GONE);

        if (searchList.size() != 0) {
            mRelativeRecyclerView.setVisibility(View.VISIBLE);
            mSearchTagLayout.setVisibility(View.GONE);
        }

        mSearchRelativeAdapter.setSearchContent(mInputEt2.getText().toString());
        mSearchRelativeAdapter.setNewData(searchList);
    }

    @Override
    public void loadAllDataComplete() {
        mCourseListAdapter.loadMoreEnd();
    }

    @Override
    public void getTeacherAndCategorySuccess(SearchCategoryBean categoryBean) {
        // Only the first answer after mIsTagSet was cleared fills the dropdowns; normalSearch and
        // actionSearch clear it.
        if (!mIsTagSet) {
            mPresenter.setLeftUpDownSelectData(categoryBean.categoryList, mLeftSelect);
            mPresenter.setTeacherUpDownSelectData(categoryBean.teacherList, mTeacherSelect);
            mIsTagSet = true;
        }
    }

    @Override
    public void getTeacherAndCategoryFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void listTeacherSuccess(TeacherListBean bean) {
        // An empty lecturer list leaves the previous data in place.
        if (bean.content.size() > 0) {
            mHotLecturerSearchAdapter.setNewData(bean.content);
        }
    }

    /**
     * Hides the status view, then reruns the first page; listCourseSuccess shows the view again.
     */
    private void refreshData() {
        showLoadingAnimAndLayout();
        filterSearch();
    }

    /**
     * Only hides the status view; the progress dialog is shown separately by showLoading.
     */
    public void showLoadingAnimAndLayout() {
        mMultipleStatusView.setVisibility(View.GONE);
    }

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
        // Rejects a null message before showing the snackbar.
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
