/*
 * Shows a paged ranking of study time in a list whose header holds the two rank titles. Every
 * request goes through requestData, which records in isRefresh whether it asks for a first page
 * and then calls the presenter for the chosen list. The presenter answers through
 * onListRankSuccess or onListRankFail and names the list it answered for. Those callbacks read
 * isWeekRank, isRefresh and isFirstLoadData to choose what to show: the status view, replaced or
 * appended rows, and how the refresh or load-more footer ends.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerDurationRankComponent;
import com.alnolio.pitaya.unicorn.di.module.DurationRankModule;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.DurationRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRankAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 学习时长排行: the week or the month ranking, switched by the two titles above the list.
 * Pull-to-refresh reloads the shown list, scrolling to the end loads its next page.
 */
public class DurationRankFragment extends MySupportFragment<DurationRankPresenter> implements DurationRankContract.View {
    /**
     * Used only to judge the end of paging: a next page shorter than this means no more data. For
     * example, a page of 13 rows ends load-more, and a page of 20 keeps it on.
     */
    private static final int PAGE_SIZE = 20;

    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    MultipleStatusView mStatusView;
    private TextView mWeekTitle;
    private TextView mMonthTitle;

    @Inject
    StudyRankAdapter mStudyRankAdapter;

    /**
     * The one list handed to the adapter. Load-more appends here and calls only
     * notifyDataSetChanged, so appended rows show only while the adapter holds this same list.
     */
    private final List<StudyHomeBean.RankBean> mRankBeanList = new ArrayList<>();
    /**
     * Which list is shown; a result for the other one (after a quick switch) is dropped.
     */
    private boolean isWeekRank = true;
    /**
     * Whether the request under way is a first page (load, refresh, switch or retry).
     */
    private boolean isRefresh = true;
    /**
     * While true, results drive the status view (error, empty or content).
     */
    private boolean isFirstLoadData = true;

    public static DurationRankFragment newInstance() {
        return new DurationRankFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields, including mStudyRankAdapter, which initData uses. The module
        // gets this fragment as the view the presenter answers to.
        DaggerDurationRankComponent.builder()
                .appComponent(appComponent)
                .durationRankModule(new DurationRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the study_fragment_score_rank layout; the three views are found by their ids in
        // it.
        View view = inflater.inflate(R.layout.study_fragment_score_rank, container, false);
        mSmartRefreshLayout = view.findViewById(R.id.refresh);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mStatusView = view.findViewById(R.id.status_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mStudyRankAdapter);
        // The header builds mWeekTitle and mMonthTitle, so showSelectedTitle and switchRank can
        // work only after this call.
        mStudyRankAdapter.addHeaderView(createRankSwitch());
        // A pull-to-refresh leaves isFirstLoadData as it is. It stays true until the first
        // load-more, so until then a failed refresh still switches to the error view.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // After a load-more, results no longer drive the status view, so a failed page keeps
            // the rows already shown and only shows a toast.
            isFirstLoadData = false;
            requestData(false);
        });
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            // Retry sets the flag back, so its result picks error, empty or content again.
            isFirstLoadData = true;
            requestData(true);
        });
        mStatusView.showLoading();
        requestData(true);
    }

    /**
     * 周榜 / 月榜
     */
    private View createRankSwitch() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels for the current screen density.
        int padding = QMUIDisplayHelper.dp2px(getActivity(), 12);
        layout.setPadding(padding, padding, padding, padding);
        mWeekTitle = createTitle("周榜");
        mMonthTitle = createTitle("月榜");
        // A width of 0 with weight 1 for each title splits the row into equal halves.
        layout.addView(mWeekTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(mMonthTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mWeekTitle.setOnClickListener(v -> switchRank(true));
        mMonthTitle.setOnClickListener(v -> switchRank(false));
        showSelectedTitle();
        return layout;
    }

    private TextView createTitle(String text) {
        TextView title = new TextView(getActivity());
        title.setText(text);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return title;
    }

    private void showSelectedTitle() {
        // The selected title is dark and bold and the other is grey. For example, with isWeekRank
        // false, 月榜 gets #333333 and bold, and 周榜 gets #999999.
        mWeekTitle.setTextColor(Color.parseColor(isWeekRank ? "#333333" : "#999999"));
        mWeekTitle.setTypeface(isWeekRank ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mMonthTitle.setTextColor(Color.parseColor(isWeekRank ? "#999999" : "#333333"));
        mMonthTitle.setTypeface(isWeekRank ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
    }

    private void switchRank(boolean weekRank) {
        // Tapping the title already shown sends no request.
        if (isWeekRank == weekRank) {
            return;
        }
        // A pending load-more belongs to the old list, and its answer will be dropped by the list
        // check in the callbacks, so its footer is ended here instead.
        if (!isRefresh) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        isWeekRank = weekRank;
        showSelectedTitle();
        // The new list starts from the loading status view and picks error, empty or content from
        // its first result.
        isFirstLoadData = true;
        mStatusView.showLoading();
        requestData(true);
    }

    private void requestData(boolean refresh) {
        // Set before the request, so the callbacks see the latest request's kind, not necessarily
        // the kind of the one being answered.
        isRefresh = refresh;
        mPresenter.listRank(isWeekRank, refresh);
    }

    @Override
    public void onListRankSuccess(boolean weekRank, StudyRankResponse response) {
        // Drops an answer for the list not shown. For example, a week result that arrives after a
        // switch to month is ignored.
        if (weekRank != isWeekRank) {
            return;
        }
        // A missing list counts as an empty page.
        List<StudyHomeBean.RankBean> list = response.list == null ? new ArrayList<>() : response.list;
        if (isFirstLoadData) {
            // The empty view shows only for a first page with no rows and no own rank; a response
            // carrying only meRank still shows content.
            if (isRefresh && list.isEmpty() && response.meRank == null) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            mRankBeanList.clear();
            // The user's own rank, when sent, goes first.
            StudyHomeBean.RankBean meRank = response.meRank;
            if (meRank != null) {
                meRank.isSelf = true;
                mRankBeanList.add(meRank);
            }
            mRankBeanList.addAll(list);
            mStudyRankAdapter.setNewData(mRankBeanList);
            mSmartRefreshLayout.finishRefresh(true);
            // Turns load-more back on after an earlier page ended it.
            mSmartRefreshLayout.setNoMoreData(false);
        } else {
            mRankBeanList.addAll(list);
            mStudyRankAdapter.notifyDataSetChanged();
            if (list.size() < PAGE_SIZE) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onListRankFail(boolean weekRank, String msg) {
        if (weekRank != isWeekRank) {
            return;
        }
        // The error screen shows only while isFirstLoadData is true; otherwise the rows stay and
        // only the message appears.
        if (isFirstLoadData) {
            mStatusView.showError();
        }
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        showMessage(msg);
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
