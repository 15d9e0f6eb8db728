/*
 * Shows the current user's stored video downloads in two tabs, finished and in progress, and
 * relays download events from VideoDownloadTasksManager to the tab fragments. initData builds the
 * top bar, the two fragments, the pager and its tab strip, then registers this activity with the
 * download manager. onResume reloads the records from LitePal and splits them by download status.
 * onPause releases the manager and sets mDownloadReleased, so the next onResume registers again.
 * Progress, completion and pause events go out on EventBus under string tags, and the in-progress
 * tab title carries a count that each completion lowers.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hubert.guide.util.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.ConnectionListener;
import com.alnolio.pitaya.app.download.FileDownloadEasyListenr;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.DownloadObject;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerVideoDownloadComponent;
import com.alnolio.pitaya.di.module.VideoDownloadModule;
import com.alnolio.pitaya.mvp.contract.VideoDownloadContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadingFragment;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 文件下载,之前下载列表,下载管理
 */
public class VideoDownloadActivity extends MySupportActivity<VideoDownloadPresenter> implements VideoDownloadContract.View, FileDownloadEasyListenr, CommonPopupWindow.ViewInterface {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    /**
     * Position FIRST holds the finished fragment and SECOND the in-progress one; several methods
     * cast by these positions, so the order must match mTitles.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Records loaded in getDataFromDB; dealListItemStatus iterates this list, so it must be loaded
     * before a split.
     */
    private List<VideoDownload> mVideoDownloadList;
    private CommonPopupWindow mPopupWindow;
    /**
     * 10002 makes the query use CurUserInfoCache.username as the owner id; any other value uses
     * UnicornCurUserInfoCache.memberId.
     */
    private int mDownloadType;

    private ArrayList<Object> completeList;
    private ArrayList<Object> unCompleteList;
    String[] mTitles;
    /**
     * Positions of the finished and in-progress fragments and tabs.
     */
    public final static int FIRST = 0x00;
    public final static int SECOND = 0x01;
    /**
     * Number of unfinished downloads shown in the second tab title; set when the list is split and
     * lowered by one on each completed event.
     */
    private int count;
    /**
     * Last event payload; each callback replaces it with a new instance before posting.
     */
    DownloadObject object = null;

    /**
     * The edit/cancel button in the top bar, visible only while the second page is selected.
     */
    private Button nextStep;

    /**
     * Set in onPause after the manager is released, so onResume knows to register again.
     */
    private boolean mDownloadReleased;

    /**
     * downloadType is read back in initData and chooses which user id the records are filtered by.
     */
    public static void openVideoDownloadActivity(Activity activity, int downloadType) {
        Intent carrier = new Intent(activity, VideoDownloadActivity.class);
        carrier.putExtra("downloadType", downloadType);
        activity.startActivity(carrier);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoDownloadComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .videoDownloadModule(new VideoDownloadModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        SystemUtils.setFullThemMode(this);
        return R.layout.activity_video_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTopbar must run first because the page listener added in initMagicIndicator uses
        // nextStep; mTitles must be set before the pager and indicator read its length.
        initTopbar();
        mTitles = new String[] {getString(R.string.label_download_already), getString(R.string.label_downloading)};
        // A missing extra defaults to 10002, which selects the CurUserInfoCache owner.
        mDownloadType = getIntent().getIntExtra("downloadType", 10002);
        initFragments();
        initViewPager();
        initMagicIndicator();
        // First registration with the manager, which is why mDownloadReleased starts false.
        initFileDownload();
    }

    @Override
    protected void onResume() {
        // Records are reloaded on every resume; after a pause the manager is registered again, and
        // its connect callback repeats the split.
        getDataFromDB();
        if (mDownloadReleased) {
            mDownloadReleased = false;
            initFileDownload();
        }
        super.onResume();
    }

    /**
     * This order fixes FIRST as finished and SECOND as downloading, matching mTitles.
     */
    private void initFragments() {
        mFragmentList.add(VideoDownloadFinishFragment.newInstance(mDownloadType));
        mFragmentList.add(VideoDownloadingFragment.newInstance(mDownloadType));
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Tab adapter for the indicator. Tabs are built one per entry in mTitles, so the array
        // length sets the tab count.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab gets an equal share of the screen width: with two titles, a 1080 px
                // screen gives 540 px per tab.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(VideoDownloadActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                simplePagerTitleView.setOnClickListener((v) -> {
                    mViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(VideoDownloadActivity.this, 3));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(VideoDownloadActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(VideoDownloadActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The edit button appears only on the in-progress page, index 1 (SECOND).
                if (position == 1) {
                    nextStep.setVisibility(View.VISIBLE);
                    return;
                }
                nextStep.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps both pages attached, so setData reaches fragments
        // whose views stay alive.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initTopbar() {
        mTopBar.setTitle("视频下载");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

        nextStep = mTopBar.addRightTextButton("编辑", R.id.topbar_right_text);

        nextStep.setTextColor(ArmsUtils.getColor(this, R.color.color0054A7));
        // Each tap toggles the label between 编辑 and 取消 and calls changeShowAll on the in-progress
        // fragment, whichever way it toggles.
        nextStep.setOnClickListener(v -> {
            if (nextStep.getText().equals("编辑")) {
                nextStep.setText("取消");
            } else {
                nextStep.setText("编辑");
            }

            ((VideoDownloadingFragment) mFragmentList.get(1)).changeShowAll();
        });
        // Hidden at start because page 0 is selected first.
        nextStep.setVisibility(View.GONE);
    }

    private void getDataFromDB() {
        // Only records whose userId matches the owner chosen by mDownloadType are loaded.
        mVideoDownloadList = LitePal.where("userId=?", mDownloadType == 10002 ? CurUserInfoCache.username : UnicornCurUserInfoCache.memberId).find(VideoDownload.class);
        dealListItemStatus();
        if (VideoDownloadTasksManager.getImpl()
            .isReady()) {
            dealListItemStatus();
        }
    }

    private void initFileDownload() {
        // The connect callback hops to the UI thread because dealListItemStatus touches fragments
        // and tab views.
        VideoDownloadTasksManager.getImpl().setUpConnectListener(new ConnectionListener() {
            @Override
            public void connect() {
                runOnUiThread(() -> dealListItemStatus());
            }

            @Override
            public void disconnect() {
            }
        });
        // The manager gets only a weak reference, so it does not keep this activity alive.
        VideoDownloadTasksManager.getImpl().onCreate(new WeakReference<>(this));
        // Registers this activity for the pending, progress, completed, paused and error callbacks
        // below.
        VideoDownloadTasksManager.getImpl().setFileDownloadEasyListenr(this);
    }

    final void dealListItemStatus() {
        // Fresh lists on every split, so each fragment receives a new list instance.
        completeList = new ArrayList<>();
        unCompleteList = new ArrayList<>();
        for (int i = 0; i < mVideoDownloadList.size(); i++) {
            VideoDownload bean = mVideoDownloadList.get(i);
            String url = bean.getUrl();
            // The task id is derived from the URL and its default save path, so a record is
            // matched to its task through the same URL/path pair. A record whose status counts as
            // downloaded goes to completeList; every other status goes to unCompleteList.
            int id = FileDownloadUtils.generateId(url, FileDownloadUtils.getDefaultSaveFilePath(url));
            int status = VideoDownloadTasksManager.getImpl().getStatus(id, FileDownloadUtils.getDefaultSaveFilePath(url));
            if (VideoDownloadTasksManager.getImpl().isDownloaded(status)) {
                completeList.add(bean);
            } else {
                unCompleteList.add(bean);
            }
        }
        ((VideoDownloadFinishFragment) mFragmentList.get(FIRST)).setData(completeList);
        ((VideoDownloadingFragment) mFragmentList.get(SECOND)).setData(unCompleteList);
        // The title only changes when unfinished records exist; for example, three give 下载中(3).
        // With none, count and the second title keep their previous values.
        if (unCompleteList.size() > 0) {
            count = unCompleteList.size();
            mTitles[1] = "下载中(" + unCompleteList.size() + ")";
            // The cast holds because the tab adapter in initMagicIndicator builds every title as a
            // ColorTransitionPagerTitleView, a SimplePagerTitleView.
            SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) ((CommonNavigator) mMagicIndicator.getNavigator())
                .getPagerTitleView(1);
            simplePagerTitleView.setText(mTitles[1]);
        }
    }

    public void startPlay(String url, String name) {
        // Plays the local file at the path the manager builds from the URL.
        VideoPlayerActivity.openVideoPlayerActivity(this, VideoDownloadTasksManager.getImpl().createPath(url), name);
    }

    /**
     * 切换PopWindow
     */
    public void switchPopWindow(View anchor) {
        // Calling this again while the popup is shown closes it instead of opening another.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.pop_add_friends)/*Pop Layout id*/.setViewOnclickListener(this)/*接口回调*/
                .setBackGroundLevel(0.6f)/*背景由明变暗*/
                .setOutsideTouchable(true).create();
            // Shifts the popup left by a quarter of the screen width, for example 270 px on a 1080
            // px screen.
            mPopupWindow.showAsDropDown(anchor, -ScreenUtils.getScreenWidth(this) / 4, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Both popup options only dismiss the popup.
        view.findViewById(R.id.tv_phone_add).setOnClickListener(v -> mPopupWindow.dismiss());
        view.findViewById(R.id.tv_scan_add).setOnClickListener(v -> mPopupWindow.dismiss());
    }

    public void showAlertView(String msg) {
        new AlertView.Builder().setTitle(getString(R.string.label_tips))
            /**
             * @param style 传入不同的参数，将会有不同的风格
             * {@link AlertView.Style#ActionSheet},底部上弹风格
             * {@link AlertView.Style#Alert},屏幕中间窗口风格
             */
            .setStyle(AlertView.Style.Alert)
            .setMessage(msg)
            .setContext(this)
            .setOthers(new String[] {getString(R.string.label_cancel), getString(R.string.label_right)})
            /**
             * @param listener 设置窗口回调接口 {@link OnItemClickListener}
             */
            .setOnItemClickListener((o, position) -> {
                // Position 1 is the second button (label_right), which opens the app's settings
                // screen; cancel does nothing.
                if (position == 1)
                    SystemUtils.startAppSettings(this);
            })
            /**
             * 最后调用build()方法，构建AlertView实例后，修改AlertView属性才会生效
             * 使用建造器方式创建AlertView,最后需调用 {@link AlertView#build()} 方法
             * 否则AlertView不能正常显示
             */
            .build()
            .show();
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

    @Override
    protected void onPause() {
        // Releases the manager on every pause; the flag makes onResume call initFileDownload
        // again.
        VideoDownloadTasksManager.getImpl().onDestroy();
        mDownloadReleased = true;
        super.onPause();
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Pending updates the in-progress fragment's row directly rather than through EventBus.
        if (mFragmentList.get(1) != null)
        ((VideoDownloadingFragment) mFragmentList.get(1)).setUpItemView(task, soFarBytes, totalBytes, 0, 1);
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Events with a zero or unknown size are dropped; for example, 0 of 5000 bytes is not
        // posted.
        if (soFarBytes > 0 && totalBytes > 0) {
            object = new DownloadObject();
            object.task = task;
            object.soFarBytes = soFarBytes;
            object.totalBytes = totalBytes;
            EventBus.getDefault().post(object, "TAG_DOWNLOAD_VIDEO_PROGRESS");
        }

    }

    @Override
    public void completed(BaseDownloadTask task) {
        object = new DownloadObject();
        object.task = task;
        EventBus.getDefault().post(object, "TAG_DOWNLOAD_VIDEO_FINISHED");
        // The finished task is removed from the manager's view-holder tracking by its id.
        VideoDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
        // For example, count 3 becomes 2 and shows 下载中(2); at 0 or below the title falls back to
        // plain 下载中.
        count--;
        if (count > 0) {
            mTitles[1] = "下载中(" + count + ")";
        } else {
            mTitles[1] = "下载中";
        }

        // The title is updated only while the tab strip is still bound.
        if (mMagicIndicator != null) {
            SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) ((CommonNavigator) mMagicIndicator.getNavigator())
                .getPagerTitleView(VideoDownloadActivity.SECOND);
            simplePagerTitleView.setText(mTitles[VideoDownloadActivity.SECOND]);
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        object = new DownloadObject();
        object.task = task;
        object.soFarBytes = soFarBytes;
        object.totalBytes = totalBytes;
        EventBus.getDefault().post(object, "TAG_DOWNLOAD_VIDEO_PAUSE");
        // Paused tasks are posted with their byte counts and then dropped from view-holder
        // tracking.
        VideoDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Errors only drop the task from tracking; no EventBus event is posted.
        VideoDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }
}
