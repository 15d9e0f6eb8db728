/*
 * Shows a paged list of column articles for the column type passed in the starting intent, with
 * pull-to-refresh, load-more, a share sheet and an overflow menu. initData reads the extras and
 * asks the presenter for the first page. The presenter answers through listSuccess,
 * loadAllDataComplete or listFail, which update the adapter and the status view. mIsRequesting is
 * set before every list request and cleared by each of those callbacks, so load-more never sends a
 * second request while one is pending. Share texts arrive separately through onShareWxInfoSuccess,
 * and both the share sheet and the download screen need them.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerSpecialColumnCatalogComponent;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.work.srjy.wxapi.LoginActivity;

import javax.inject.Inject;

/**
 * 专栏目录
 */
public class SpecialColumnCatalogActivity extends MySupportActivity<SpecialColumnCatalogPresenter> implements SpecialColumnCatalogContract.View, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

    /**
     * Intent extra key for the flag that initData reads and forwards to the download screen.
     */
    private static final String IS_UNICORN = "IS_UNICORN";
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    @Inject
    SpecialColumnCatalogAdapter mDailyKnowledgeAdapter;

    /**
     * True from the moment a list request is sent until a result callback clears it; load-more
     * checks it to avoid overlapping requests.
     */
    private boolean mIsRequesting = false;
    private boolean mIsRefreshing = false;
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;
    /**
     * Built only once the share texts arrive; until then it stays null and is passed as null to
     * the download screen.
     */
    private WechatShareBean mWechatShareBean;

    private CommonPopupWindow mPopupWindow;
    private int mPosition;
    private DailyBean.ListBean.NewsListBean mNewItemBean;
    private DailyBean.ListBean mListBean;
    /**
     * Latest response from the presenter; the download menu item does nothing while it is null.
     */
    private SpecialColumnBean mSpecialColumnBean;
    private String mSytType;
    private boolean isUnicorn;

    /**
     * Puts the column type under "sytType" and the flag under IS_UNICORN; initData reads both back
     * and uses false when the flag is absent.
     */
    public static void openSpecailColumnCatalogActivity(Activity activity, String sytType, boolean isUnicorn) {
        Intent intent = new Intent(activity, SpecialColumnCatalogActivity.class);
        intent.putExtra("sytType", sytType);
        intent.putExtra(IS_UNICORN, isUnicorn);
        activity.startActivity(intent);
    }

    /**
     * Builds the injection graph with modules that take this activity, and injects the presenter,
     * adapter and load-more view that initData and setupRecyclerView rely on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSpecialColumnCatalogComponent
                .builder()
                .appComponent(appComponent)
                .specialColumnCatalogModule(new SpecialColumnCatalogModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_special_column_catalog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        initTitlebar();
        initShareDialog();
        mMultipleStatusView.showLoading();
        // Set before the first fetch so the load-more listener set up above cannot send a
        // duplicate request.
        mIsRequesting = true;
        mSytType = getIntent().getStringExtra("sytType");
        isUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        // Passing true asks for the first page, so listSuccess replaces the adapter data instead
        // of appending to it.
        mPresenter.getNewsList(true, mSytType);
    }

    private void initShareDialog() {
        // The three server variable names are joined by '&' into one request; the presenter
        // answers through onShareWxInfoSuccess.
        String keys = "SHARE_COLUMNLIST_TITLE&SHARE_COLUMNLIST_SUBTITLE&SHARE_COLUMNLIST_URL";
        mPresenter.getShareInfoFromServer(keys);
    }

    @Override
    public void onShareWxInfoSuccess(String url, String title, String subTitle, SystemVariableResponse response) {
        mSUrl = url;
        mSTitle = title;
        mSSubtitle = subTitle;

        // The course name is left empty; this bean is what the download screen receives.
        mWechatShareBean = new WechatShareBean();
        mWechatShareBean.setTitle(mSTitle);
        mWechatShareBean.setSubTitle(mSSubtitle);
        mWechatShareBean.setCourseName("");
        mWechatShareBean.setLink(mSUrl);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SpecialColumnCatalogActivity.this));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more requests the next page with isRefresh false only when no request is pending;
        // otherwise the trigger is ignored.
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false, mSytType);
            }
        }, mRecyclerView);
        // 在请求的时候拦截事件(让RecyclerView disable)
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        // Opens the detail screen for the tapped item, then flags only that item as playing:
        // tapping index 2 of 5 sets isPlaying true at 2 and false at 0, 1, 3 and 4.
        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, i) -> {
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity(SpecialColumnCatalogActivity.this, mDailyKnowledgeAdapter.getItem(i).getId(), true);
            for (int j = 0; j < mDailyKnowledgeAdapter.getData().size(); j++) {
                mDailyKnowledgeAdapter.getItem(j).isPlaying = j == i;
            }
        });

        mDailyKnowledgeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap on a child view inside an item passes that item's context URL to
                // ActivityHelper.goH5.
                ActivityHelper.goH5(SpecialColumnCatalogActivity.this, mDailyKnowledgeAdapter.getItem(i).getContextUrl(), "专栏目录-文稿", true);
            }
        });
    }

    private void initTitlebar() {
        // Back closes the screen; the dot image on the right toggles the overflow menu.
        mTitleBarView.setBackListener(view -> finish());
        mTitleBarView.setRightImageSrc(R.mipmap.icon_dot_black);
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPopWindow(view);
            }
        });
    }

    /**
     * Wires the items in the popup layout; each item dismisses the popup before it acts.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Leads to onShareAppClick, which does nothing until the share texts have arrived.
        view.findViewById(R.id.item_share_app).setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
            onShareAppClick();

        });

        view.findViewById(R.id.item_download_more).setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
            // Downloading requires login; otherwise the login screen opens. This relies on
            // mSpecialColumnBean having been set by listSuccess, and does nothing until then.
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mSpecialColumnBean == null) return;
                ColumnDownloadMoreActivity.openColumnDownloadMoreActivity(this, mWechatShareBean, mSpecialColumnBean.sytType, mSpecialColumnBean.name, isUnicorn);
            } else {
                LoginActivity.openWXEntryActivity(this);
            }
        });
    }

    /**
     * Toggles the menu: a showing popup is dismissed, otherwise a new one is built and shown below
     * the anchor view.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            int yoff = 0;
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_column_catalog)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // Shifts the popup left by a quarter of the screen width; on a screen 1080 pixels wide
            // the x offset is -270.
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(this) / 4, yoff);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page, and listSuccess then replaces the list.
        mIsRequesting = true;
        mPresenter.getNewsList(true, mSytType);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * Fails fast on a null message before showing it as a snackbar.
     */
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
        finish();
    }

    /**
     * The title is set from every response, whether it is the first page or not. isRefresh true
     * replaces the list, or shows the empty page with a no-course tip when the page has no items;
     * false appends to the existing items. Both paths stop the refresh spinner and clear the
     * pending flag.
     */
    @Override
    public void listSuccess(boolean isRefresh, SpecialColumnBean data) {
        mSpecialColumnBean = data;
        mTitleBarView.setTitle(data.name);
        if (isRefresh) {
            if (data.getSyBaseList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(data.getSyBaseList());
            }
        } else {
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(data.getSyBaseList());
        }

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    /**
     * Called when the presenter has no more pages; loadMoreEnd stops further load-more triggers.
     */
    @Override
    public void loadAllDataComplete() {
        mIsRequesting = false;
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    /**
     * A failed first-page load while the list is still empty switches to the error page; in every
     * other case the load-more footer is marked failed. The message is shown either way, and the
     * pending flag is cleared so a retry can start.
     */
    @Override
    public void listFail(String pMessage, boolean isRefresh) {
        if (isRefresh && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(pMessage);
        mDailyKnowledgeAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    /**
     * Returns silently unless the URL, title and subtitle are all non-empty, which holds only
     * after onShareWxInfoSuccess has stored them.
     */
    public void onShareAppClick() {
        if (TextUtils.isEmpty(mSUrl))
            return;
        if (TextUtils.isEmpty(mSTitle))
            return;
        if (TextUtils.isEmpty(mSSubtitle))
            return;
        BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(view1 -> {
                        dialog.dismiss();
                        // The two share buttons call the same presenter method and differ only in
                        // the first argument, 0 here and 1 below.
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });

                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view1 -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });

                    view.findViewById(R.id.cancel).setOnClickListener(view1 -> dialog.dismiss());
                }).setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }
}
