/*
 * Shows a paged list of questions in one of two modes chosen by the fragment arguments: a plain
 * question list (optionally the collected ones) shown by QAListAdapter, or a question-library list
 * shown by QALibraryAdapter. initView reads the arguments and picks a layout, and initData
 * attaches the matching adapter, wires the listeners and asks the presenter for the first page.
 * Pull-to-refresh and load-more send further listQuestion calls. The presenter answers through the
 * success and failure callbacks, which hand off to finishLoadData or finishLoadData2 to merge
 * pages into mAllDatalist or mAllDatalist2 and switch the status views. Event-bus subscribers
 * patch or reload the plain list when a question changes elsewhere.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 问答列表Fragment
 */
public class QAFragment extends MySupportFragment<QAPresenter> implements QAContract.View {

    @BindView(R.id.refresh_course) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course) RecyclerView mRecyclerView;
    /**
     * mStatusView carries the empty message, and mStatusView2 carries the full-page error with its
     * retry button.
     */
    @BindView(R.id.status_view) MultipleStatusView mStatusView;
    @BindView(R.id.status_view2) MultipleStatusView mStatusView2; //标签式

    @Inject QAListAdapter mAdapter;
    @Inject QALibraryAdapter mLibraryAdapter;
    /**
     * Holds the last page the presenter delivered, and finishLoadData reads it, so each success
     * callback assigns it before calling finishLoadData.
     */
    private List<QABean.QAItemBean> mCourseInfoBeanList;
    private List<QALibraryBean.QALibraryItemBean> mLibraryCourseInfoBeanList;


    /**
     * Set from the arguments in initView. The collect flag goes to the presenter as 1 or 0, and
     * the library flag selects the adapter and the callback path.
     */
    private boolean mIsCollect;
    private boolean mIsLibrary; //是否题库tab模式
    private static final String IS_COLLECT = "IS_COLLECT";
    private static final String IS_QA_LIBRARY = "IS_QA_LIBRARY";
    private static final String QATYPE_ID = "QATYPE_ID";

    private static final int REQUEST_CODE = 0x400;

    /**
     * Stays true until a user pull or an event triggers a reload. While it is true, finishLoadData
     * and finishLoadData2 may swap in the full-page error or the empty message. The retry handler
     * and onQADelete set it back to true.
     */
    private boolean isFirstLoadData = true;
    /**
     * Passed unchanged to every listQuestion call, and nothing in this class reassigns it.
     */
    private String status = "NEWEST";
    /**
     * Holds every plain-list row shown so far. A refresh replaces the contents and a load-more
     * appends to them. The subscribers change rows here and then notify mAdapter by position.
     */
    private ArrayList<QABean.QAItemBean> mAllDatalist = new ArrayList<>();
    /**
     * Holds the library rows in the same way, filled only by finishLoadData2.
     */
    private ArrayList<QALibraryBean.QALibraryItemBean> mAllDatalist2 = new ArrayList<>();
    private String mTypeId;

    /**
     * Builds the plain-list variant. IS_QA_LIBRARY and QATYPE_ID stay unset, so initView reads
     * false and null for them.
     */
    public static QAFragment newInstance(boolean isCollect) {
        QAFragment fragment = new QAFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_COLLECT, isCollect);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the library variant. IS_COLLECT stays unset, so initView reads false and the
     * non-collect layout is inflated.
     */
    public static Fragment newInstance(boolean isQALibrary, String TypeID) {
        QAFragment fragment = new QAFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_QA_LIBRARY, isQALibrary);
        bundle.putString(QATYPE_ID, TypeID);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and both adapters whichever mode is used, and initData needs all
        // three.
        DaggerQAComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on arguments being present, so the fragment has to be created through one of the
        // newInstance factories.
        mIsCollect = getArguments().getBoolean(IS_COLLECT);
        mIsLibrary = getArguments().getBoolean(IS_QA_LIBRARY);
        mTypeId = getArguments().getString(QATYPE_ID);

        // The layout depends only on mIsCollect, so both layouts must contain all four bound view
        // ids.
        if (!mIsCollect) {
            return inflater.inflate(R.layout.fragment_qa, container, false);
        } else {
            return inflater.inflate(R.layout.activity_qa_collect, container, false);
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置recycle
        if (!mIsLibrary) {
            RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mAdapter);
        } else {
            RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mLibraryAdapter);
        }

        initListeners();
        // Requests the first page with isFirstLoadData still true, so a failure here replaces the
        // list with the full-page error.
        mPresenter.listQuestion(true, status, mIsCollect ? 1 : 0, mTypeId, mIsLibrary);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks user pulls as non-first loads, so a failure only closes the footer and the
                // rows already shown stay visible.
                isFirstLoadData = false;
                mPresenter.listQuestion(false, status, mIsCollect ? 1 : 0, mTypeId, mIsLibrary);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listQuestion(true, status, mIsCollect ? 1 : 0, mTypeId, mIsLibrary);
            }
        });
        // Retry shows loading and resets the first-load flag, so another failure shows the error
        // page again.
        mStatusView2.setOnRetryClickListener(view -> {
            mStatusView2.showLoading();
            isFirstLoadData = true;
            mPresenter.listQuestion(true, status, mIsCollect ? 1 : 0, mTypeId, mIsLibrary);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the question detail with the clicked row's id.
                RouterHelper.getPostcardWithAnim("/study/QADetailActivity")
                        .withString("questionId", mAdapter.getItem(position).id)
                        .navigation(getActivity());
            }
        });

        mLibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转至dedail
                RouterHelper.getPostcardWithAnim("/course/QALibraryDetailActivity")
                        .withString("title", mLibraryAdapter.getItem(position).question)
                        .withString("content", mLibraryAdapter.getItem(position).questionAnswer)
                        .navigation(getActivity());

            }
        });
    }


    @Override
    public void getTypeSuccess(QATypeResult typeResult) {

    }

    @Override
    public void getTypeFail(String msg) {

    }


    @Override
    public void onListQuestionSuccess(boolean isRefresh, List<QABean.QAItemBean> courseInfoBean) {
        // Plain-list pages arrive here and library pages arrive in onListLibraryQuestionSuccess.
        hideLoading();
        mCourseInfoBeanList = courseInfoBean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListQuestionFail(boolean isRefresh, String msg) {
        // The stored page is left as it was, and with isError true the rows are left alone; only
        // the loading indicator closes.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    @Override
    public void onListLibraryQuestionFail(boolean isRefresh, String msg) {
        finishLoadData2(isRefresh, true);
        showMessage(msg);

    }

    @Override
    public void onListLibraryQuestionSuccess(boolean isRefresh, List<QALibraryBean.QALibraryItemBean> list) {
        hideLoading();
        this.mLibraryCourseInfoBeanList = list;
        finishLoadData2(isRefresh, false);
    }

    @Override
    public void getLibraryTypeSuccess(QALibraryType qaLibraryType) {

    }

    /**
     * Settles the refresh layout and the status views for a plain-list result. Both status views
     * are reset first, and then the first-load block may show the error page (hiding the list) or
     * the empty message. A successful refresh replaces mAllDatalist and re-enables load-more, and
     * a successful load-more appends the page. An error only closes the refresh or load-more
     * indicator with a failure result.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mStatusView.showContent();
        mStatusView2.showContent();
        if (isFirstLoadData) {
            if (isError) {
                mStatusView2.showError();// 标签式 第一次请求出错，加载页
                mSmartRefreshLayout.setVisibility(View.GONE);
            } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                mStatusView.showEmpty("暂无问答");
                mStatusView2.showContent();
            } else {
                mStatusView.showContent();
                mStatusView2.showContent();
            }
        }

        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mAdapter.setNewData(mAllDatalist);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);

                // Checked again so that a later refresh returning no rows shows the empty message
                // even after isFirstLoadData has become false.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty("暂无问答");
                    mStatusView2.showContent();
                } else {
                    mStatusView.showContent();
                    mStatusView2.showContent();
                }

            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // Treats 20 rows as a full page. For example, a page of 13 rows ends paging, while
                // a page of 20 allows another load-more.
                if (mCourseInfoBeanList == null || mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Mirrors finishLoadData for the library list, with two differences: a refresh does not check
     * the empty state again, and a short first page already switches load-more off.
     */
    private void finishLoadData2(boolean isRefresh, boolean isError) {
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mStatusView.showContent();
        mStatusView2.showContent();
        if (isFirstLoadData) {
            if (isError) {
                mStatusView2.showError();// 标签式 第一次请求出错，加载页
                mSmartRefreshLayout.setVisibility(View.GONE);
            } else if (mLibraryCourseInfoBeanList != null && mLibraryCourseInfoBeanList.isEmpty()) {
                mStatusView.showEmpty("暂无问答");
                mStatusView2.showContent();
            } else {
                mStatusView.showContent();
                mStatusView2.showContent();
            }
        }

        if (isRefresh) {
            if (!isError) {
                mAllDatalist2.clear();
                if (mLibraryCourseInfoBeanList != null) {
                    mAllDatalist2.addAll(mLibraryCourseInfoBeanList);
                }
                mLibraryAdapter.setNewData(mAllDatalist2);
                mSmartRefreshLayout.finishRefresh(true);
                // For example, a refresh returning 8 rows sets no-more-data so load-more cannot
                // start, while 20 rows leaves it enabled.
                if (mLibraryCourseInfoBeanList == null || mLibraryCourseInfoBeanList.isEmpty() || mLibraryCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    mSmartRefreshLayout.setNoMoreData(false);
                }
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                if (mLibraryCourseInfoBeanList == null || mLibraryCourseInfoBeanList.isEmpty() || mLibraryCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mLibraryCourseInfoBeanList != null) {
                    mAllDatalist2.addAll(mLibraryCourseInfoBeanList);
                }
                mLibraryAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Adds one to likeNumber on every plain-list row whose id equals the posted id and redraws
     * that row, without any reload.
     */
    @Subscriber(tag = "TAG_QUESTION_ANSWER_PRAISE_CHANGE")
    public void onQAPraiseChange(String questionId) {
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(questionId)) {
                mAllDatalist.get(i).likeNumber++;
                mAdapter.notifyItemChanged(i);
            }
        }

    }

    /**
     * Adds one to commentCount on matching rows in the same way.
     */
    @Subscriber(tag = "TAG_QA_ANSWER_COMMENT")
    public void onQACommentChange(String questionId) {
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(questionId)) {
                mAllDatalist.get(i).commentCount++;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Reacts only in collect mode. It reloads from the first page, because a collect change can
     * add or remove rows, and the cleared first-load flag keeps a failure from showing the error
     * page.
     */
    @Subscriber(tag = "TAG_QUESTION_ANSWER_COLLECT_CHANGE")
    public void onQACollectChange(String id) {
        if (mIsCollect) {
            isFirstLoadData = false;
            mPresenter.listQuestion(true, status, mIsCollect ? 1 : 0, mTypeId, mIsLibrary);

        }
    }

    /**
     * Removes matching rows and notifies each removal at its index. If no rows remain, it shows
     * the no-comment empty message and sets the first-load flag again, so the next result can use
     * the first-load states.
     */
    @Subscriber(tag = "TAG_QUESTION_ANSWER_DEL")
    public void onQADelete(String questionId) {
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(questionId)) {
                mAllDatalist.remove(i);
                mAdapter.notifyItemRemoved(i);
            }
        }
        if (mAllDatalist.size() == 0) {
            isFirstLoadData = true;
            mStatusView.showEmpty(getString(R.string.study_no_comment));
        } else {
            mStatusView.showContent();
        }

    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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

    }

    @Subscriber(tag = "TAG_QUESTION_ANSWER_ADD")
    public void OnAddQuestion(String token) {
        // Reloads the list from the first page, and a failure leaves the current rows visible.
        isFirstLoadData = false;
        mPresenter.listQuestion(true, status, mIsCollect ? 1 : 0, mTypeId, mIsLibrary);
    }
}
