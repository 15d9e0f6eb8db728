/*
 * Shows a pull-to-refresh, paged list of column entries for one sytType passed in through the
 * arguments, and offers sharing and a download-more screen from a popup menu. initData builds the
 * list, then asks the presenter for share info and for the first page. The presenter answers
 * through onShareWxInfoSuccess, listSuccess, listFail and loadAllDataComplete, which fill the
 * adapter, switch the status view and clear mIsRequesting. Load-more only starts a request while
 * mIsRequesting is false. Item taps mark one row as playing, and an event-bus message clears that
 * mark on every row.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerSpecialColumnCatalogComponent;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.activity.ColumnDownloadMoreActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.work.srjy.wxapi.LoginActivity;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Deprecated
public class SpecialColumnCatalogFragment extends MySupportFragment<SpecialColumnCatalogPresenter>
        implements SpecialColumnCatalogContract.View, SwipeRefreshLayout.OnRefreshListener,
        CommonPopupWindow.ViewInterface {

    @Inject
    SpecialColumnCatalogAdapter mDailyKnowledgeAdapter;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    CustomF5LoadMoreView mCustomLoadMoreView;

    /**
     * While true, the touch listener set in setupRecyclerView swallows every touch on the list.
     */
    private boolean mIsRefreshing;
    /**
     * Set before each presenter list request and cleared in listSuccess, listFail and
     * loadAllDataComplete; load-more is ignored while it is true.
     */
    private boolean mIsRequesting;

    /**
     * Built anew each time switchPopWindow shows the menu; the menu item handlers in getChildView
     * dismiss it before acting.
     */
    private CommonPopupWindow mPopupWindow;
    /**
     * Stays null until onShareWxInfoSuccess runs, and is then passed to the download-more screen.
     */
    private WechatShareBean mWechatShareBean;
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;
    private String mSytType;
    /**
     * Holds the latest page response; its sytType and name feed the download-more screen, and it
     * is null until the first listSuccess.
     */
    private SpecialColumnBean mSpecialColumnBean;

    /**
     * Stores the type under the "sytType" key that initData reads back, so getArguments() is only
     * non-null for fragments made here.
     */
    public static SpecialColumnCatalogFragment newInstance(String sytType) {
        Bundle args = new Bundle();
        args.putString("sytType", sytType);
        SpecialColumnCatalogFragment fragment = new SpecialColumnCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, and WexinModule needs the host
        // activity, so injection must run while the fragment is attached.
        DaggerSpecialColumnCatalogComponent
                .builder()
                .appComponent(appComponent)
                .specialColumnCatalogModule(new SpecialColumnCatalogModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_column, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is wired to the adapter before any request, so presenter callbacks always find
        // an attached adapter.
        setupRecyclerView();
        initShareDialog();
        mMultipleStatusView.showLoading();
        mIsRequesting = true;
        mSytType = getArguments().getString("sytType");
        // true marks a refresh, so listSuccess replaces the adapter data instead of appending to
        // it.
        mPresenter.getNewsList(true, mSytType);
    }

    /**
     * 初始化分享弹窗资料
     */
    private void initShareDialog() {
        // One string joins three key names with '&' so the title, subtitle and URL come back in a
        // single callback.
        mPresenter.getShareInfoFromServer("SHARE_COLUMNLIST_TITLE&SHARE_COLUMNLIST_SUBTITLE&SHARE_COLUMNLIST_URL");
    }

    /**
     * 获取分享资料后
     */
    @Override
    public void onShareWxInfoSuccess(String shareUrl, String shareTitle, String shareSubTitle, SystemVariableResponse systemVariableResponse) {
        mSUrl = shareUrl;
        mSTitle = shareTitle;
        mSSubtitle = shareSubTitle;

        mWechatShareBean = new WechatShareBean();
        mWechatShareBean.setTitle(mSTitle);
        mWechatShareBean.setSubTitle(mSSubtitle);
        mWechatShareBean.setCourseName("");
        mWechatShareBean.setLink(mSUrl);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Fired by the adapter near the list end; a request with refresh=false is sent only when
        // none is outstanding.
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false, mSytType);
            }
        }, mRecyclerView);

        // Returning true consumes the event, so the list ignores touches during a refresh.
        mRecyclerView.setOnTouchListener((v, motionEvent) -> mIsRefreshing);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped entry, then marks only that row as playing; for example, tapping
            // position 2 of 5 rows sets row 2 to true and rows 0, 1, 3 and 4 to false.
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity(getActivity(), mDailyKnowledgeAdapter.getItem(position).getId(), true);
            for (int i = 0; i < mDailyKnowledgeAdapter.getData().size(); i++) {
                mDailyKnowledgeAdapter.getItem(i).isPlaying = (i == position);
            }
            mDailyKnowledgeAdapter.notifyDataSetChanged();
        });

        mDailyKnowledgeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 专栏目录 -文稿
            ActivityHelper.goH5(getActivity(), mDailyKnowledgeAdapter.getItem(position).getContextUrl(),
                    "专栏目录-文稿", true);
        });
    }

    /**
     * Runs when an event with this tag is posted and clears the playing mark on all rows, then
     * redraws the whole list.
     */
    @Subscriber(tag = "TAG_CLOAS_SPECIAL_COLUMN")
    public void closeColumn(String msg) {
        for (int i = 0; i < mDailyKnowledgeAdapter.getData().size(); i++) {
            mDailyKnowledgeAdapter.getItem(i).isPlaying = false;
        }
        mDailyKnowledgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        view.findViewById(R.id.item_share_app).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            onShareAppClick();
        });
        view.findViewById(R.id.item_download_more).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // A user who is not logged in goes to the login screen; a logged-in user gets nothing
            // until a page has loaded and set mSpecialColumnBean.
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mSpecialColumnBean != null) {
                    ColumnDownloadMoreActivity.openColumnDownloadMoreActivity(getActivity(), mWechatShareBean, mSpecialColumnBean.sytType, mSpecialColumnBean.name, false);
                }
            } else {
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });
    }

    /**
     * Acts as a toggle: a second call while the popup is showing closes it instead of opening
     * another.
     */
    public void switchPopWindow(View v) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //半透明效果
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_column_catalog)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // Shifts the popup left by a quarter of the screen width; on a 1080 px wide screen the
            // x offset is -270.
            mPopupWindow.showAsDropDown(v, -ScreenUtils.getScreenWidth(getActivity()) / 4, 0);
        }
    }

    @Override
    public void onRefresh() {
        // Does not check mIsRequesting, so a refresh always goes out; setting the flag keeps
        // load-more from starting until the reply arrives.
        mIsRequesting = true;
        mPresenter.getNewsList(true, mSytType);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void listSuccess(boolean isRefresh, SpecialColumnBean specialColumnBean) {
        mSpecialColumnBean = specialColumnBean;
        if (isRefresh) {
            // An empty first page shows the empty state with a tip and leaves the adapter's old
            // rows unchanged.
            if (specialColumnBean.getSyBaseList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(specialColumnBean.getSyBaseList());
            }
        } else {
            // Load-more replies end the footer's loading state first, then append the new rows
            // after the existing ones.
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(specialColumnBean.getSyBaseList());
        }

        // Both branches stop the swipe spinner and clear the flag, so a later load-more can run.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void loadAllDataComplete() {
        mIsRequesting = false;
        // Clearing the flag lets the footer show its end state, so load-more is not fired for this
        // list again.
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isRefresh) {
        // The full error screen appears only when a refresh fails with nothing shown; otherwise
        // the rows stay and the footer shows the failure.
        if (isRefresh && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(message);
        mDailyKnowledgeAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public void onShareAppClick() {
        // All three share fields must be non-empty, so before onShareWxInfoSuccess delivers them a
        // tap on share opens no dialog.
        if (TextUtils.isEmpty(mSUrl)) {
            return;
        }

        if (TextUtils.isEmpty(mSTitle)) {
            return;
        }

        if (TextUtils.isEmpty(mSSubtitle)) {
            return;
        }

        BottomDialog.create(getChildFragmentManager())
                .setViewListener((view, dialog) -> {
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(view1 -> {
                        dialog.dismiss();
                        // 分享到聊天界面: 0
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });

                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view1 -> {
                        dialog.dismiss();
                        // 分享到朋友圈: 1
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });

                    view.findViewById(R.id.cancel).setOnClickListener(view12 -> {
                        dialog.dismiss();
                    });
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drawables are released from the view tree after the base class has torn down the view.
        FragmentUtils.unbindDrawables(getView());
    }
}
