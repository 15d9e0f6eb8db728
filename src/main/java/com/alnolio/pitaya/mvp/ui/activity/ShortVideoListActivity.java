/*
 * Shows a filterable, paged list of short videos in a two-column staggered grid with
 * pull-to-refresh and load-more. The presenter fetches labels and pages, then calls back into the
 * success and fail methods. Each page is appended to mVideoList. Any cover whose height is not yet
 * known is loaded through Glide to size it, and only when every cover in the list is counted does
 * countCover push a copy of the list to the adapter and stop the refresh spinners. Tapping a label
 * toggles a filter and reloads from page 1. An EventBus request can also fetch the next page,
 * whose items are then posted back on another tag.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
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
import com.alnolio.pitaya.app.widget.flowLayout.AutoFlowLayout;
import com.alnolio.pitaya.di.component.DaggerShortVideoListComponent;
import com.alnolio.pitaya.di.module.ShortVideoListModule;
import com.alnolio.pitaya.mvp.contract.ShortVideoListContract;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoLabelBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.presenter.ShortVideoListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ShortVideoListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 短视频列表
 */
public class ShortVideoListActivity extends MySupportActivity<ShortVideoListPresenter> implements ShortVideoListContract.View, View.OnClickListener {


    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.ly_top_screen)
    ViewGroup mLyTopScreen;
    @BindView(R.id.labelflowlayout)
    AutoFlowLayout mAutoFlowLayout;
    @BindView(R.id.iv_drop_down)
    ImageView mIvDropDown;
    @BindView(R.id.recyclerview_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    private ShortVideoListAdapter mShortVideoListAdapter;
    /**
     * True while the label bar is collapsed to a single line; the drop-down arrow flips it.
     */
    private boolean isHideMore = true;
    /**
     * One-based page number of the most recent request; it is rolled back when a later page fails.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Only the very first non-empty page 1 delays showing content.
     */
    private boolean isFirst = true;

    private List<VideoLabelBean.LabelListBean> mLabelList = new ArrayList<>();
    private List<VideoListBean.ShortVideoListBean.ListBean> mVideoList = new ArrayList<>();
    /**
     * Id of the selected label, cleared to the empty string when the selected label is tapped
     * again.
     */
    private String mScreenLabel = "";

    /**
     * Set when a page was requested through the TAG_NOTICE_LOAD_MORE event, so the result is
     * forwarded on TAG_PLAY_VIDEO_REFRESH.
     */
    private boolean isPlayVideoNotice = false;
    /**
     * Covers finished in the current batch; countCover compares it with the full list size.
     */
    private int mCount = 0;
    private Handler mHandler = new Handler();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects mPresenter,
        // which initData and every listener call.
        DaggerShortVideoListComponent
                .builder()
                .appComponent(appComponent)
                .shortVideoListModule(new ShortVideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_short_video_list;
    }

    @Override
    public void initData(Bundle bundle) {
        // Views and listeners are set up before the two requests because their callbacks write to
        // these views.
        initTopBar();
        initRecyclerView();
        initSmartRefreshLayout();
        mMultipleStatusView.showLoading();
        mPresenter.getShortVideoLabel();
        mPresenter.getShortVideoList(mScreenLabel, mPageNo, mPageSize);
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("营销智库");
    }


    /**
     * Tapping the selected label again clears the filter, and tapping another label replaces it.
     * Either way, paging restarts at 1.
     */
    private void screenLabelData(int position) {
        VideoLabelBean.LabelListBean labelListBean = mLabelList.get(position);
        if (mScreenLabel.equals(labelListBean.id)) {
            mScreenLabel = "";
        } else {
            mScreenLabel = labelListBean.id;
        }
        mPageNo = 1;
        mPresenter.getShortVideoList(mScreenLabel, mPageNo, mPageSize);
    }

    private void initFlowLayout() {
        int length = mLabelList.size();
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < length; i++) {
            // One view is added per label in list order, so the position AutoFlowLayout reports is
            // the index into mLabelList.
            View view = mInflater.inflate(R.layout.item_flow_lebel, null);
            TextView tagName = view.findViewById(R.id.tv_attr_tag);
            tagName.setText(mLabelList.get(i).name);
            mAutoFlowLayout.addView(view);
        }
        mAutoFlowLayout.setSingleLine(true);
        mAutoFlowLayout.setMaxLines(1);
        mAutoFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                screenLabelData(position);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter starts with a copy, not mVideoList itself, so later edits to mVideoList
        // reach it only through setNewData.
        mShortVideoListAdapter = new ShortVideoListAdapter(new ArrayList<>(mVideoList));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A 5 dp gap on each side of every item, so adjacent items are 10 dp apart.
                outRect.left = ArmsUtils.dip2px(ShortVideoListActivity.this, 5);
                outRect.right = ArmsUtils.dip2px(ShortVideoListActivity.this, 5);
            }
        });
        RecycleViewHelper.setStaggeredGridRecycleView(this,mRecyclerView,mShortVideoListAdapter,2);
        RecycleViewHelper.setOnSlideClickConflict(mRecyclerView);
        mShortVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the player the full mVideoList, so the position matches only while the
                // adapter shows the same items in the same order.
                PlayShortVideoActivity.goAction(ShortVideoListActivity.this, mVideoList, position, false);
            }
        });

    }


    /**
     * Items with a known imgHeight count at once. Each other item loads its cover and counts when
     * the load succeeds or fails. For example, a 10-item page with 3 sized items counts 3 in this
     * loop, and the 7 loads finish the batch. On page 2 the 10 sized page-1 items count at once. A
     * failed load leaves imgHeight at 0, so that cover is tried again in the next batch.
     */
    private void calculationImgScale(){
        for (VideoListBean.ShortVideoListBean.ListBean listBean : mVideoList) {
            if (listBean.imgHeight != 0) {
                ++mCount;
            } else {
                Glide.with(this)
                    .asBitmap()
                    .load(listBean.cover)
                    .placeholder(R.mipmap.place_holder_loading)
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int bitmapWidth = resource.getWidth();
                            int bitmapHeight = resource.getHeight();
                            //算法是从视屏中图片以当前屏幕的宽度等比计算高度
                            int screenHeight = (int) (SystemInfoCache.width / 2.2 * bitmapHeight / bitmapWidth);
                            listBean.imgWidth = bitmapWidth;
                            listBean.imgHeight = screenHeight;
                            countCover();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            countCover();
                        }
                    });
            }
        }
    }

    /**
     * Counts one cover as done, loaded or failed. The last cover stops both spinners and pushes the
     * full list. mCount then returns to 0 for the next batch.
     */
    private void countCover() {
        ++mCount;
        // Uses >= rather than == so that a count that passes the size still ends the batch.
        if (mCount >= mVideoList.size()) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            mShortVideoListAdapter.setNewData(new ArrayList<>(mVideoList));
            mCount = 0;
        }
    }

    private void initSmartRefreshLayout() {
        // Both spinners block touches on the list while they run, so the list cannot be used
        // during a reload.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setDisableContentWhenLoading(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(true);
        mSmartRefreshLayout.setEnableOverScrollDrag(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both refresh and load-more reset the counter, because calculationImgScale counts
                // across the whole list again.
                mCount = 0;
                mPageNo = 1;
                mPresenter.getShortVideoList(mScreenLabel, mPageNo, mPageSize);
            }

        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mCount = 0;
                ++mPageNo;
                mPresenter.getShortVideoList(mScreenLabel, mPageNo, mPageSize);
            }
        });
    }

    @OnClick({R.id.iv_drop_down})
    @Override
    public void onClick(View v) {
        // Expands the label bar to unlimited lines or collapses it back to one, and swaps the
        // arrow to match.
        if (v.getId() == R.id.iv_drop_down) {
            if (isHideMore) {
                mAutoFlowLayout.setSingleLine(false);
                mAutoFlowLayout.setMaxLines(Integer.MAX_VALUE);
                mIvDropDown.setImageResource(R.mipmap.icon_circular_arrow_top);
            } else {
                mAutoFlowLayout.setSingleLine(true);
                mAutoFlowLayout.setMaxLines(1);
                mIvDropDown.setImageResource(R.mipmap.icon_circular_arrow_bottom);
            }
            isHideMore = !isHideMore;
        }
    }

    @Override
    public void shortVideoListSuccess(VideoListBean bean) {
        // On a non-empty page 1, the list is cleared before the append, so a refresh or a new
        // filter replaces the old items. Spinners stop later in countCover rather than here.
        if (bean.shortVideoList.list.size() > 0) {
            if (mPageNo == 1) {
                if (isFirst) {
                    // The 1500 ms delay happens only on the very first load. onDestroy removes it
                    // if it is still pending.
                    mHandler.postDelayed(()-> mMultipleStatusView.showContent(),1500);
                    isFirst = false;
                } else {
                    mMultipleStatusView.showContent();
                }

                mSmartRefreshLayout.setEnableLoadMore(true);
                mVideoList.clear();
            }
            mVideoList.addAll(bean.shortVideoList.list);
            calculationImgScale();
        } else {
            if (mPageNo == 1) {
                mMultipleStatusView.showEmpty();
            } else {
                // An empty later page means the end of the list, so load-more is turned off until
                // a non-empty page 1 turns it back on.
                mSmartRefreshLayout.setEnableLoadMore(false);
                ArmsUtils.makeText(this, "已无更多数据");
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        // For an event-driven load, only this page's items are posted, not the whole list, and the
        // spinners are stopped here as well.
        if (isPlayVideoNotice){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            EventBus.getDefault().post(bean.shortVideoList.list, "TAG_PLAY_VIDEO_REFRESH");
            isPlayVideoNotice = false;
        }

    }

    @Override
    public void shortVideoListFail(String mErrorMsg) {
        // A failed later page steps the page number back so it is requested again.
        if (mPageNo > 1) {
            mPageNo--;
        }
        // Posting null tells the TAG_PLAY_VIDEO_REFRESH subscriber that the extra page failed.
        if (isPlayVideoNotice){
            EventBus.getDefault().post(null, "TAG_PLAY_VIDEO_REFRESH");
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        isPlayVideoNotice = false;
        // A failure with nothing yet loaded shows the empty state. Items that are already shown
        // stay visible.
        if (mVideoList.isEmpty()) {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void shortVideoLabelSuccess(VideoLabelBean bean) {
        // No labels, or no response, hides the whole filter bar instead of leaving an empty row.
        if (bean == null || bean.labelList.size() == 0) {
            mLyTopScreen.setVisibility(View.GONE);
            return;
        }
        mLabelList.clear();
        mLabelList.addAll(bean.labelList);
        initFlowLayout();
    }

    @Override
    public void shortVideoLabelFail(String mErrorMsg) {
        mLyTopScreen.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed showContent, so it cannot touch views after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Subscriber(tag = "TAG_NOTICE_LOAD_MORE")
    public void onLoadMoreVideoData(Object object){
        ++mPageNo;
        isPlayVideoNotice = true;
        mPresenter.getShortVideoList(mScreenLabel, mPageNo, mPageSize);
    }

}
