/*
 * Screen where the user picks the video or audio download list, with a badge showing how many
 * stored downloads of each kind exist. In initData, a personal-user check sets mDownType. Personal
 * users get a plain title and personal downloads only. Other users get a two-tab indicator (class
 * and personal), and tapping a tab switches mDownType and refreshes the badges. onResume reloads
 * the download lists from LitePalHelper on each resume. Opening a list passes the current
 * mDownType on. AudioPlayerService is started and bound at init and unbound in killMyself, which
 * the back button and back icon both go through.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.di.component.DaggerSelectDownloadComponent;
import com.alnolio.pitaya.di.module.SelectDownloadModule;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.presenter.SelectDownloadPresenter;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class SelectDownloadActivity extends MySupportActivity<SelectDownloadPresenter> implements SelectDownloadContract.View{
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.tv_audio_count)
    TextView mTvAudioCount;


    /**
     * The two possible values of mDownType. The chosen value is forwarded to the video and audio
     * download screens.
     */
    public final static int UNICORN_DOWNLOADD = 10001;
    public final static int PERSONNAL_DOWNLOADD = 10002;

    /**
     * The class lists are loaded only for users who are not personal users. For personal users
     * they stay null, and the tabs that read them are hidden.
     */
    List<VideoDownload> unicornVideoDownload;
    List<AudioDownload> unicornAudioDownload;

    List<VideoDownload> personnalVideoDownload;
    List<AudioDownload> personnalAudioDownload;

    String[] mTitles = new String[]{
            "班级",
            "个人"
    };
    /**
     * This list is never filled here. The tabs only drive the indicator through
     * mFragmentContainerHelper.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private ServiceConnection mAudioConnection;
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;

    /**
     * Becomes true once the audio list has been opened and is never reset. It makes killMyself
     * skip its service-flag reset.
     */
    private boolean mIsGoAudio = false;

    /**
     * Default value only. initData overwrites it from the user type.
     */
    int mDownType = PERSONNAL_DOWNLOADD;

    /**
     * Created only for users who are not personal users. It stays null otherwise and is used only
     * by the tab code.
     */
    FragmentContainerHelper mFragmentContainerHelper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectDownloadComponent
                .builder()
                .appComponent(appComponent)
                .selectDownloadModule(new SelectDownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // For example, a personal user gets 10002 and sees the plain title. Any other user gets
        // 10001, which matches tab 0 selected in initHeadView.
        mDownType = UnicornDataHelper.isPersonalUser(this) ? PERSONNAL_DOWNLOADD : UNICORN_DOWNLOADD;
        initHeadView();
        initAudioService();
    }

    @Override
    protected void onResume() {
        // Personal lists are reloaded on every resume, even for non-personal users, because tab 1
        // can switch the badges to them at any time.
        personnalVideoDownload = LitePalHelper.getPersonnalVideoDownload();
        personnalAudioDownload = LitePalHelper.getPersonnalAudioDownload();

        // Badges follow the current type. A non-personal user who had switched to tab 1 still has
        // the personal lists shown after resuming, because mDownType kept that value.
        if (mDownType != PERSONNAL_DOWNLOADD) {
            unicornVideoDownload = LitePalHelper.getUnicornVideoDownload();
            unicornAudioDownload = LitePalHelper.getUnicornAudioDownload();

            setRedPointVisiblity(unicornAudioDownload, unicornVideoDownload);
        } else {
            setRedPointVisiblity(personnalAudioDownload, personnalVideoDownload);
        }

        super.onResume();
    }

    /**
     * Both lists must be non-null. An empty list hides its badge. For example, 3 stored audios
     * show "3" and make the audio badge visible.
     */
    final void setRedPointVisiblity(List<AudioDownload> audios, List<VideoDownload> videos) {
        if (audios.size() != 0) {
            mTvAudioCount.setText(String.valueOf(audios.size()));
            mTvAudioCount.setVisibility(View.VISIBLE);
        } else {
            mTvAudioCount.setVisibility(View.GONE);
        }

        if (videos.size() != 0) {
            mTvVideoCount.setVisibility(View.VISIBLE);
            mTvVideoCount.setText(String.valueOf(videos.size()));
        } else {
            mTvVideoCount.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tab bar from mTitles. Index 0 is the class tab and index 1 the personal tab, and
     * the click handler below depends on that order.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setTextSize(22);
                // The normal and selected colors are the same, so the text color does not change
                // when a tab is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(v -> {
                    // The helper moves the indicator line first. The switch then changes the type
                    // and the badges to match the tapped tab.
                    mFragmentContainerHelper.handlePageSelected(index);
                    switch (index) {
                        case 0:
                            mDownType = UNICORN_DOWNLOADD;
                            setRedPointVisiblity(unicornAudioDownload, unicornVideoDownload);
                            break;
                        case 1:
                            mDownType = PERSONNAL_DOWNLOADD;
                            setRedPointVisiblity(personnalAudioDownload, personnalVideoDownload);
                            break;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ff8634"));
                linePagerIndicator.setRoundRadius(QMUIDisplayHelper.dp2px(SelectDownloadActivity.this, 3));
                // MODE_EXACTLY draws the line at the fixed width set below (28dp) instead of the
                // tab's width. The dp2px calls convert dp into pixels for this screen.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(QMUIDisplayHelper.dp2px(SelectDownloadActivity.this, 28));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(SelectDownloadActivity.this, 4));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Attaching the indicator lets handlePageSelected calls on the helper move its line.
        mFragmentContainerHelper.attachMagicIndicator(mMagicIndicator);
    }

    private void initHeadView() {
        // Calls the same personal-user check as initData, so the header always agrees with
        // mDownType's initial value.
        if (UnicornDataHelper.isPersonalUser(this)) {
            mMagicIndicator.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mMagicIndicator.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            mTitles = new String[]{
                    "班级",
                    "个人"
            };

            mFragmentContainerHelper = new FragmentContainerHelper();
            // Selects tab 0 without animation, which matches the class type that initData chose
            // for these users.
            mFragmentContainerHelper.handlePageSelected(0, false);
            initMagicIndicator();
        }
    }

    private void initAudioService() {
        // Only keeps the binder once connected. A disconnect changes nothing, so mPlayerBinder may
        // still refer to the old binder afterwards.
        mAudioConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent audioIntent = new Intent(this, AudioPlayerService.class);
        // Starting the service before binding lets it keep running after this screen unbinds.
        startService(audioIntent);
        bindService(audioIntent, mAudioConnection, BIND_AUTO_CREATE);
    }

    /**
     * One handler serves three views and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_video, R.id.ll_audio, R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_video:
                VideoDownloadActivity.openVideoDownloadActivity(this, mDownType);
                break;
            case R.id.ll_audio:
                // Records the trip to the audio list before opening it, so the service flag is
                // left alone when this screen closes later.
                mIsGoAudio = true;
                AudioDownloadActivity.openAudioDownloadActivity(this, mDownType);
                break;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws if the message is null. Otherwise it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Loading indicators are not shown on this screen, so both methods do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        // Only when the audio list was never opened and the service's mIsClosed flag is set,
        // isServiceOn is reset on the service class.
        if (!mIsGoAudio) {
            if (AudioPlayerService.mIsClosed) {
                AudioPlayerService.isServiceOn = false;
            }
        }

        // mAudioConnection is set in initAudioService. Unbinding here pairs with that bindService
        // call before the activity finishes.
        if (mAudioConnection != null)
            unbindService(mAudioConnection);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back button through killMyself, so the service is unbound on that path
        // as well.
        killMyself();
    }
}
