/*
 * Shows a paged staggered grid of short videos for one label, opened through goAction with the
 * label's name and id. initData asks the presenter for page 1, and pull-to-refresh and load-more
 * ask for further pages that share mPageNo; replies arrive in shortVideoListSuccess or
 * shortVideoListFail. Each non-empty page is added to mVideoList, and Glide loads every cover that
 * has no height yet so a display height can be worked out. countCover gives the adapter a copy of
 * the list once the counter mCount reaches the list size. Tapping an item opens the player with
 * the whole list and the tapped position.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.ui.adapter.ShortVideoListAdapter;
import com.alnolio.pitaya.sr.di.component.DaggerLabelShortVideoComponent;
import com.alnolio.pitaya.sr.di.module.LabelShortVideoModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LabelShortVideoContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.LabelShortVideoPresenter;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class LabelShortVideoActivity extends MySupportActivity<LabelShortVideoPresenter> implements LabelShortVideoContract.View {

    private static final String LABEL_NAME = "LABEL_NAME";
    private static final String LABEL_ID = "LABEL_ID";

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R.id.recyclerview_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ShortVideoListAdapter mShortVideoListAdapter;
    /**
     * All items loaded so far across pages, in display order. The adapter only ever gets copies of
     * it, while an item click passes this list itself to the player.
     */
    private List<VideoListBean.ShortVideoListBean.ListBean> mVideoList = new ArrayList<>();
    private String mScreenLabel = "";
    private String mLabelId = "";
    /**
     * Page to request next: reset to 1 on refresh, raised by load more, and lowered again when a
     * later page fails.
     */
    private int mPageNo = 1;
    private int mPageSize = 20;
    private boolean isFirst = true;//是第一次加载？
    /**
     * Made on the activity's thread, so the delayed showContent runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Covers settled in the current pass, whether loaded, failed or already sized; countCover
     * compares it with mVideoList.size().
     */
    private int mCount = 0;

    /**
     * The id goes with every presenter request, and the name is shown as the heading.
     */
    public static void goAction(Context context, String label_name, String label_id) {
        Intent intent = new Intent(context, LabelShortVideoActivity.class);
        intent.putExtra(LABEL_NAME, label_name);
        intent.putExtra(LABEL_ID, label_id);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and a module bound to this view, then
        // injects the presenter.
        DaggerLabelShortVideoComponent
                .builder()
                .appComponent(appComponent)
                .labelShortVideoModule(new LabelShortVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_label_short_video_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        mScreenLabel = getIntent().getStringExtra(LABEL_NAME);
        mLabelId = getIntent().getStringExtra(LABEL_ID);
        // Shown with a leading '#', so a label named cats reads #cats.
        mTvLabelName.setText("#" + mScreenLabel);
        initTopBar();
        initRecyclerView();
        initSmartRefreshLayout();
        // First request, for page 1 with 20 items.
        mPresenter.getShortVideoList(mLabelId, mPageNo, mPageSize);
    }

    /**
     * 初始化topbar
     */
    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    private void initRecyclerView() {
        // Starts from a copy of the still-empty list; later data replaces it whole through
        // setNewData.
        mShortVideoListAdapter = new ShortVideoListAdapter(new ArrayList<>(mVideoList));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 5 dp on its left and right, turned into pixels for this screen.
                int px = ArmsUtils.dip2px(LabelShortVideoActivity.this, 5);
                outRect.left = px;
                outRect.right = px;
            }
        });
        RecycleViewHelper.setStaggeredGridRecycleView(this, mRecyclerView, mShortVideoListAdapter, 2);
        RecycleViewHelper.setOnSlideClickConflict(mRecyclerView);
        mShortVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mVideoList, which matches the adapter only while both hold
                // the same items in the same order.
                PlayShortVideoActivity.goAction(LabelShortVideoActivity.this, mVideoList, position, false);
            }
        });
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        mSmartRefreshLayout.setEnableLoadMore(true);//开启加载更多功能
        mSmartRefreshLayout.setEnableAutoLoadMore(false);//是否开启列表滚动到底自动加载更多
        mSmartRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        mSmartRefreshLayout.setEnableOverScrollDrag(true);//启用越界拖动
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts the cover count and returns to page 1; mVideoList is cleared only when
                // a non-empty first page arrives.
                mCount = 0;
                mPageNo = 1;
                mPresenter.getShortVideoList(mLabelId, mPageNo, mPageSize);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mCount = 0;
                // The page moves forward before the request, and shortVideoListFail steps it back
                // if that page fails.
                mPageNo++;
                mPresenter.getShortVideoList(mLabelId, mPageNo, mPageSize);
            }
        });
    }

    /**
     * 计算图片比例
     */
    private void calculationImgScale() {
        // A cover with a nonzero height is counted at once and not loaded again; each other cover
        // settles later through countCover.
        for (VideoListBean.ShortVideoListBean.ListBean listBean : mVideoList) {
            if (listBean.imgHeight != 0.0f) {
                mCount++;
                continue;
            }
            // SIZE_ORIGINAL makes Glide hand over the bitmap at full size, so the ratio below
            // comes from the real image.
            Glide.with(this)
                    .asBitmap()
                    .load(listBean.cover)
                    .placeholder(R.mipmap.place_holder_loading)
                    .into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            int drawableWidth = resource.getWidth();
                            int drawableHeight = resource.getHeight();
                            int screenWidth = SystemInfoCache.width;
                            // Keeps the cover's aspect ratio for a width of screenWidth / 2.2. On
                            // a 1080 px screen, a 540 x 960 cover gives 1080 / 2.2 * 960 / 540 =
                            // 872.7, which is cut to 872.
                            int newHeight = (int) (screenWidth / 2.2 * drawableHeight / drawableWidth);
                            listBean.imgWidth = drawableWidth;
                            listBean.imgHeight = newHeight;
                            countCover();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed cover still counts, so one broken image cannot hold back
                            // the list; its height stays 0.
                            countCover();
                        }
                    });
        }
    }

    /**
     * Counts one cover as done, loaded or failed. Refresh and load more finish, and the adapter gets
     * the list, only once every item in the whole list is counted.
     */
    private void countCover() {
        mCount++;
        if (mCount >= mVideoList.size()) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // The adapter gets a copy, so its data stays separate from mVideoList.
            mShortVideoListAdapter.setNewData(new ArrayList<>(mVideoList));
            mCount = 0;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void shortVideoListSuccess(VideoListBean videoListBean) {
        // A non-empty page is added to the list; an empty one either marks the end or shows the
        // empty view.
        if (videoListBean.shortVideoList.list.size() > 0) {
            if (mPageNo == 1) {
                if (isFirst) {
                    // Only the first page ever loaded waits 1.5 s before leaving the loading view;
                    // later refreshes show content at once.
                    mHandler.postDelayed(() -> mMultipleStatusView.showContent(), 1500);
                    isFirst = false;
                } else {
                    mMultipleStatusView.showContent();
                }
                // Turns load more back on, since an earlier empty page may have turned it off.
                mSmartRefreshLayout.setEnableLoadMore(true);
                // Clearing here rather than in onRefresh leaves the adapter's old items on screen
                // until the new ones are measured.
                mVideoList.clear();
            }
            mVideoList.addAll(videoListBean.shortVideoList.list);
            // The refresh and load-more indicators finish only after countCover has counted every
            // cover.
            calculationImgScale();
        } else {
            if (mPageNo == 1) {
                mMultipleStatusView.showEmpty();
            } else {
                // An empty later page means there is no more data, so load more is turned off and
                // a toast says so.
                mSmartRefreshLayout.setEnableLoadMore(false);
                ArmsUtils.makeText(this, "已无更多数据");
            }
            // There are no covers to wait for, so both indicators finish here.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void shortVideoListFail(String errorMessage) {
        // A failure on any page stops both indicators. A later page steps the page number back so
        // it is requested again; the first page shows the empty view.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (mPageNo > 1) {
            mPageNo--;
        } else {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a delayed showContent that is still pending, so it cannot run after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
