/*
 * Shows a two-tab screen of audio downloads, finished and in progress, for the current user. On
 * each resume it reads AudioDownload rows from LitePal, asks AudioDownloadTasksManager for each
 * one's status, splits them into two lists and hands them to the two fragments, putting the
 * unfinished count in the second tab title. The activity also listens to the manager: progress,
 * completion and pause are rebroadcast on EventBus under string tags, and each completion lowers
 * the count shown in the title. The top bar's edit button appears only on the second tab and
 * toggles that fragment's edit mode. Fragment and title positions are fixed by FIRST and SECOND.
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
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.DownloadObject;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAudioDownloadComponent;
import com.alnolio.pitaya.di.module.AudioDownloadModule;
import com.alnolio.pitaya.mvp.contract.AudioDownloadContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.AudioDownloadPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadingAdapter;
import com.alnolio.pitaya.mvp.ui.fragment.AudioDownLoadFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.AudioDownloadingFragment;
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

public class AudioDownloadActivity extends MySupportActivity<AudioDownloadPresenter> implements AudioDownloadContract.View, AudioDownloadTasksManager.FileDownloadEasyListenr,
        CommonPopupWindow.ViewInterface {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private CommonPopupWindow mPopupWindow;
    private Button nextStep;
    private List<AudioDownload> mAudioDownloadList;
    private ArrayList<Object> completeList;
    private ArrayList<Object> unCompleteList;
    /**
     * Number of unfinished downloads shown in the second tab title; set in dealListItemStatus and
     * lowered in completed.
     */
    private int count;
    private String mLastName;


    /**
     * Page indexes shared by mFragmentList, mTitles and the indicator's title views; all three
     * must keep this order.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    private List<Fragment> mFragmentList = new ArrayList<>();


    /**
     * 进入音频管理界面
     */
    public static void openAudioDownloadActivity(Activity activity ,int downloadType) {
        // The downloadType extra decides which user id keys the database query: 10002 selects
        // CurUserInfoCache.username, any other value UnicornCurUserInfoCache.memberId.
        Intent intent = new Intent(activity, AudioDownloadActivity.class);
        intent.putExtra("downloadType", downloadType);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects the
        // presenter into the activity.
        DaggerAudioDownloadComponent
                .builder()
                .appComponent(appComponent)
                .audioDownloadModule(new AudioDownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // 全屏沉浸模式
        SystemUtils.setFullThemMode(this);
        return R.layout.activity_audio_download;
    }

    private int mDownloadType;
    String[]    mTitles;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The top bar is set up first because it creates nextStep, which the page listener and the
        // edit toggle use.
        initTopbar();
        mTitles = new String[]{getString(R.string.label_download_already), getString(R.string.label_downloading)};
        // Read before initFragments because both fragments receive this value; a missing extra
        // falls back to 10002.
        mDownloadType = getIntent().getIntExtra("downloadType", 10002);
        initFragments();
        initViewPager();
        initMagicIndicator();
        initFileDownload();

    }

    @Override
    protected void onResume() {
        // Reloads before super.onResume so the lists reflect downloads that changed while the
        // screen was away.
        getDataFromDB();
        super.onResume();
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Insertion order fixes index 0 as the finished list and index 1 as the downloading list,
        // matching FIRST, SECOND and mTitles.
        mFragmentList.add(AudioDownLoadFinishFragment.newInstance(mDownloadType));
        mFragmentList.add(AudioDownloadingFragment.newInstance(mDownloadType));
    }

    /**
     * 初始化滑动器
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width, e.g. 1080 px over two titles
                // gives 540 px each.
                colorTransitionPagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(AudioDownloadActivity.this) / getCount());
                colorTransitionPagerTitleView.setText(mTitles[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#58B8A1"));
                // Tapping a title moves the pager to that title's index.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#58B8A1"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(AudioDownloadActivity.this, 3));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(AudioDownloadActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(AudioDownloadActivity.this, 2));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding lets the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.setCurrentItem(FIRST);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The edit button is shown only on the downloading page and hidden on the finished
                // page.
                if (position == SECOND) {
                    nextStep.setVisibility(View.VISIBLE);
                } else {
                    nextStep.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs stops the pager from destroying either
        // fragment while it is off screen.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initTopbar() {
        mTopBar.setTitle("音频下载");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        nextStep = mTopBar.addRightTextButton("编辑", R.id.topbar_right_text);
        nextStep.setTextColor(ArmsUtils.getColor(this, R.color.Color58B8A1));
        nextStep.setOnClickListener(v -> {
            // The button's label doubles as the toggle state: "编辑" switches to "取消" and back, and
            // every tap flips the downloading fragment's display through changeShowAll.
            if (nextStep.getText().equals("编辑")) {
                nextStep.setText("取消");
            } else {
                nextStep.setText("编辑");
            }
            ((AudioDownloadingFragment) mFragmentList.get(SECOND)).changeShowAll();
        });
        // Hidden at start because the pager opens on FIRST, where no editing is offered.
        nextStep.setVisibility(View.GONE);
    }

    private void getDataFromDB() {
        // Only rows whose userId matches the chosen user id are loaded.
        mAudioDownloadList = LitePal.where("userId=?",
                mDownloadType == 10002 ? CurUserInfoCache.username : UnicornCurUserInfoCache.memberId)
                .find(AudioDownload.class);
        dealListItemStatus();
        if (AudioDownloadTasksManager.getImpl().isReady()) {
            dealListItemStatus();
        }
    }


    private void initFileDownload() {
        // dealListItemStatus updates views, so when the manager reports a connection it is re-run
        // on the UI thread.
        AudioDownloadTasksManager.getImpl().setUpConnectListener(new AudioDownloadTasksManager.ConnectionListener() {
            @Override
            public void connect() {
                runOnUiThread(() -> dealListItemStatus());
            }

            @Override
            public void disconnect() {

            }
        });
        // The manager gets only a weak reference, so holding it does not keep the activity
        // reachable.
        AudioDownloadTasksManager.getImpl().onCreate(new WeakReference<>(this));
        AudioDownloadTasksManager.getImpl().setFileDownloadEasyListenr(this);
    }

    /**
     * 处理已下载列表和Item的状态
     */
    final void dealListItemStatus() {
        // Both lists are rebuilt from scratch on every call, so repeated calls never add
        // duplicates.
        completeList = new ArrayList<>();
        unCompleteList = new ArrayList<>();
        for (int i = 0; i < mAudioDownloadList.size(); i++) {
            AudioDownload audioDownload = mAudioDownloadList.get(i);
            String url = audioDownload.getUrl();
            // The task id is derived from the URL and its default save path, and the same pair is
            // used to query the status.
            int id = FileDownloadUtils.generateId(url, FileDownloadUtils.getDefaultSaveFilePath(url));
            int checkStatus = AudioDownloadTasksManager.getImpl().getStatus(id, FileDownloadUtils.getDefaultSaveFilePath(url));
            // Rows whose status counts as downloaded go to the finished list; all others,
            // including never-started ones, go to the downloading list.
            if (AudioDownloadTasksManager.getImpl().isDownloaded(checkStatus)) {
                completeList.add(audioDownload);
            } else {
                unCompleteList.add(audioDownload);
            }
        }
        //将数据传递给Fragment
        ((AudioDownLoadFinishFragment) mFragmentList.get(FIRST)).setData(completeList);
        ((AudioDownloadingFragment) mFragmentList.get(SECOND)).setData(unCompleteList);

        // The count and title change only when something is unfinished; with three unfinished rows
        // the title becomes "下载中(3)", while with none the previous title stays.
        if (unCompleteList.size() > 0) {
            count = unCompleteList.size();
            // The indicator's title view is updated directly because changing mTitles alone does
            // not redraw it.
            mTitles[SECOND] = "下载中(" + unCompleteList.size() + ")";
            ((SimplePagerTitleView) ((CommonNavigator) mMagicIndicator.getNavigator()).getPagerTitleView(SECOND)).setText(mTitles[SECOND]);
        }
    }

    public void switchPopWindow(View view) {
        // A second call while the popup is showing dismisses it instead of opening another one.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_add_friends)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // The popup drops below the anchor and is shifted left by a quarter of the screen
            // width, e.g. -270 px on a 1080 px screen.
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(this) / 4, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Both popup entries only dismiss the popup.
        View phoneAdd = view.findViewById(R.id.tv_phone_add);
        View scanAdd = view.findViewById(R.id.tv_scan_add);
        phoneAdd.setOnClickListener(v -> mPopupWindow.dismiss());
        scanAdd.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    public void showAlertView(String message) {
        AlertView build = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(message)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o1, position1) -> {
                    // Position 1 is the second button (label_right), which opens the app settings
                    // page; position 0 only closes the dialog.
                    if (position1 == 1) {
                        // 去应用设置页面，一键跳转
                        SystemUtils.startAppSettings(AudioDownloadActivity.this);
                    }
                })
                .build();
        build.show();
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
        // checkNotNull throws on a null message before the snackbar is shown.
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
        // Calls the manager's onDestroy each time the screen pauses, before the base pause
        // handling.
        AudioDownloadTasksManager.getImpl().onDestroy();
        super.onPause();
    }


    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Marks the task's row as waiting in the downloading fragment, passing the current byte
        // counts.
        if (mFragmentList.get(SECOND) != null) {
            ((AudioDownloadingFragment) mFragmentList.get(SECOND)).setUpItemView(task,
                    soFarBytes,
                    totalBytes, 0, AudioDownloadingAdapter.DOWNLOAD_WAITING);
        }
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Progress is posted only when both byte counts are positive, so ticks with no data or an
        // unknown total are skipped.
        if (soFarBytes > 0 && totalBytes > 0) {
            // A new object is built for every event, so a later event does not alter the values a
            // subscriber already received.
            object = new DownloadObject();
            object.task = task;
            object.soFarBytes = soFarBytes;
            object.totalBytes = totalBytes;
            EventBus.getDefault().post(object, "TAG_DOWNLOAD_AUDIO_PROGRESS");
        }
    }

    /**
     * Holds the last event object posted by any download callback; each callback replaces it.
     */
    DownloadObject object = null;

    @Override
    public void completed(BaseDownloadTask task) {
        object = new DownloadObject();
        object.task = task;
        // Subscribers tell the event kinds apart by the tag string, so these tags must match the
        // subscribers' tags exactly.
        EventBus.getDefault().post(object, "TAG_DOWNLOAD_AUDIO_FINISHED");

        // The finished task's link to its list row is dropped so later callbacks no longer target
        // that row.
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());

        // For example, a count of 2 becomes 1 and the title reads "下载中(1)"; reaching 0 or below
        // shows plain "下载中".
        count--;
        if (count > 0) {
            mTitles[SECOND] = "下载中(" + count + ")";
        } else {
            mTitles[SECOND] = "下载中";
        }

        // Guards against a completion arriving when the indicator is no longer bound.
        if (mMagicIndicator != null) {
            ((SimplePagerTitleView) ((CommonNavigator) mMagicIndicator.getNavigator()).getPagerTitleView(SECOND)).setText(mTitles[SECOND]);
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        object = new DownloadObject();
        object.task = task;
        object.soFarBytes = soFarBytes;
        object.totalBytes = totalBytes;
        // Paused events carry the byte counts so subscribers can show partial progress.
        EventBus.getDefault().post(object, "TAG_DOWNLOAD_AUDIO_PAUSE");
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Errors only drop the task's row link; no event is posted.
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

}
