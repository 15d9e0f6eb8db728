/*
 * Plays a list of audio lessons and shows each lesson's transcript and comments in two tabs.
 * initData posts setup to run after the content view is laid out, then asks the presenter for the
 * lesson detail and the first page of the list. Presenter callbacks fill the adapter and the
 * current lesson, and they start playback. EventBus events from the music player drive the seek
 * bar, the play buttons and auto-advance. mPosition (index into the adapter) and lessonId (current
 * lesson id) are the shared state that next, previous, list taps, sharing and downloading all
 * read, and they must stay in step with each other.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.request.target.Target;
import com.education.srlibrary.view.MyCollapseLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.service.music.MusicItem;
import com.alnolio.pitaya.service.music.MusicManager;
import com.alnolio.pitaya.sr.di.component.DaggerSRRunComponent;
import com.alnolio.pitaya.sr.di.module.SRRunModule;
import com.alnolio.pitaya.sr.mvp.adapter.MusicListAdapter;
import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;
import com.alnolio.pitaya.sr.mvp.holder.SRRunShareViewHolder;
import com.alnolio.pitaya.sr.mvp.model.ScrollTarget;
import com.alnolio.pitaya.sr.mvp.presenter.SRRunPresenter;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRPaperFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRRunCommentFragment;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 专栏播放页面
 */

@Route(path = "/srjy/SRRunActivity")
public class SRRunActivity extends MySupportActivity<SRRunPresenter> implements SRRunContract.View {

    @BindView(R.id.sr_sticky_layout)
    MyCollapseLayout myCollapseLayout;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    /**
     * Filled from the intent by the generated injector. It is then overwritten with the selected
     * item's id whenever the user moves to another lesson, so it always names the lesson whose
     * detail was last requested.
     */
    @Autowired
    String lessonId;

    @BindView(R.id.tv_state)
    TextView mStateTV;

    @BindView(R.id.tv_current_time)
    TextView mCurrentTimeTv;
    @BindView(R.id.tv_total_time)
    TextView mTotalTimeTv;
    @BindView(R.id.sb_progress)
    SeekBar mSbProgress;
    @BindView(R.id.iv_cover_small)
    ImageView mIvCoverSmall;
    @BindView(R.id.iv_play_small)
    ImageView mPlayButtonSmall;
    @BindView(R.id.iv_cover)
    QMUIRadiusImageView mIvCover;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.iv_play_btn)
    ImageView mPlayButton;
    @BindView(R.id.iv_next_audio)
    ImageView mNextAudioIcon;
    @BindView(R.id.iv_last_audio)
    ImageView mLastAudioIcon;

    @Inject
    MusicListAdapter mMusicListAdapter;

    /**
     * True when opened from a list. It changes the back behaviour and stops onDestroy from
     * releasing the shared player.
     */
    @Autowired
    boolean isFromList;

    @Inject
    IWXAPI mIwxapi;

    @Autowired
    String mSytType;

    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    /**
     * Set only by getItemDetailSuccess. While it is null, play, share and download are ignored,
     * because each of them reads this lesson's id, URL or title.
     */
    private SpecialColumnDetail mSpecialColumnDetail;
    /**
     * True while the user drags the seek bar, so that progress events do not move the thumb back
     * under the finger.
     */
    private boolean mStartSeek;

    private int mTotalDuration;

    /**
     * Index of the current lesson in mMusicListAdapter. It is set by listSuccess, by play events,
     * by list taps and by next/previous. Share and download look up the item at this index.
     */
    private int mPosition;

    /**
     * Tab titles. Their order must match mFragmentList, because titles and pages are paired by
     * index.
     */
    List<QATypeResult.QAtype> mDataList = new ArrayList<>();

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Passed to MyCollapseLayout through isBottomViewTop. It is updated only by TAG_VIEW_GO_TOP
     * events that come from the visible page.
     */
    private boolean isViewGoTop = true;
    private String titleForWxShare;
    private String subtitleForWxShare;
    IOSDialog vipDialog;
    private SRRunShareViewHolder mShareViewHolder;
    /**
     * Cached QR code for the current item's share URL. The create-poster tap reuses it instead of
     * asking for a new one.
     */
    private Bitmap mBitmap;
    private CommonPopupWindow mMusicListDialog;
    private CommonPopupWindow mShareDialog;
    private WechatShareBean mWechatShareBean;
    /**
     * Result of judgeIsDownloaded for the current lesson. It decides whether a download tap adds a
     * new task.
     */
    private boolean mIsDownloaded = false;
    private String urlForWxShare;
    /**
     * True only after a poster image has been built. While it is true, the WeChat buttons share
     * mImgFilePath instead of a link. It resets when the share dialog closes.
     */
    private boolean isCreatePoster;
    private String mImgFilePath;
    /**
     * Last-page flag copied from listSuccess. When it is true, playNextAudio stops requesting more
     * pages at the end of the list.
     */
    private boolean isComplete = false;

    /**
     * Builds the Dagger component and injects the adapter, the WeChat API and the load-more view.
     * These must be present before initData's runnable uses them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSRRunComponent
                .builder()
                .appComponent(appComponent)
                .sRRunModule(new SRRunModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_srrun;
    }

    /**
     * Setup is posted to the content view, so it runs after views are bound and laid out;
     * initMagicIndicator, for example, reads the screen width. The order matters:
     * setUpFragmentList fills the titles and fragments that the indicator and pager read, and
     * initMusicListWindow attaches the adapter to its RecyclerView before any list data arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final View view = findViewById(android.R.id.content);
        view.post(new Runnable() {
            @Override
            public void run() {
                initMusicListWindow();
                setUpFragmentList();
                initMagicIndicator();
                initViewPager();
                initCollapeLayout();
                initSeekBar();

                // Loads the launch lesson. Its success handler starts playback.
                mPresenter.itemDetail(lessonId, false);
                // true means refresh: the first page replaces the adapter's data in listSuccess.
                mPresenter.getNewsList(true, mSytType);
            }
        });
    }

    /**
     * Rebuilt on every gate hit. Confirming tracks the VIP-order event and then starts the VIP
     * purchase flow.
     */
    private void initDialog() {
        vipDialog = new IOSDialog.Builder(this)
                .setTitle("开通会员专享更多精品单仁行内容")
                .setCancelText("取消").setConfirmText("确定")
                .setCancelTextColor(Color.parseColor("#007aff"))
                .setConfirmTextColor(Color.parseColor("#007aff"))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void confirm() {
                        MobclickAgentUtils.trackEnterVipOrderPage(SRRunActivity.this, getString(R.string.sa_vip_order_sr_ru));
                        CourseHelperKt.makeVipPay(SRRunActivity.this);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build();
    }

    /**
     * Creates a new full-screen share popup on each call, and with it a new view holder. Poster
     * state therefore starts hidden every time the dialog opens.
     */
    public void showShareDialog() {
        mShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share_poster)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(-1, -1)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mShareViewHolder = new SRRunShareViewHolder(mShareDialog.getContentView());

        // Closing the dialog throws away poster mode, so the next open shows the create-poster
        // button again and the WeChat buttons share links.
        mShareDialog.setOnDismissListener(() -> {
            SRRunActivity.this.isCreatePoster = false;
            mShareViewHolder.mPosterLayout.setVisibility(View.INVISIBLE);
            mShareViewHolder.mCreatePoster.setVisibility(View.VISIBLE);
        });


        mShareDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        mShareViewHolder.setHolderClickListener(new SRRunShareViewHolder.HolderClickListener() {
            @Override
            public void OnItemClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_create_poster:
                    case R.id.tv_create_poster:
                        // Every share action needs the adapter item at mPosition. A null item, for
                        // example before the list has loaded, stops the tap here.
                        if (mMusicListAdapter.getItem(mPosition) == null) {
                            return;
                        }
                        mShareViewHolder.mName.setText(mMusicListAdapter.getItem(mPosition).getTitle());
                        // When no QR bitmap is cached, this tap only requests one.
                        // generateQRCodeSuccess then fills the QR view, and it builds the poster
                        // from there only if isCreatePoster is already true.
                        if (mBitmap == null) {
                            mPresenter.generateQrCode(mMusicListAdapter.getItem(mPosition).activityUrl);
                            return;
                        }
                        mShareViewHolder.mERcode.setImageBitmap(mBitmap);
                        mPresenter.createShareImg(mShareViewHolder.mPosterLayout);
                        break;

                    case R.id.iv_wechat_circle:
                    case R.id.tv_wechat_circle:
                        // Once a poster exists, the built image file is shared instead of the
                        // lesson link.
                        if (isCreatePoster) {
                            WxHelper.buildShareCircleWxObj(mIwxapi, mImgFilePath);
                            return;
                        }

                        if (mMusicListAdapter.getItem(mPosition) == null) {
                            showMessage("分享数据加载失败");
                            return;
                        }

                        // 1 分享到朋友圈
                        mPresenter.wechatShare(1,
                                mMusicListAdapter.getItem(mPosition).activityUrl,
                                titleForWxShare,
                                subtitleForWxShare,
                                null);
                        break;

                    case R.id.iv_wechat_friends:
                    case R.id.tv_wechat_friends:
                        if (isCreatePoster) {
                            WxHelper.buildWxImgObj(mIwxapi, mImgFilePath);
                            return;
                        }

                        if (mMusicListAdapter.getItem(mPosition) == null) {
                            showMessage("分享数据加载失败");
                            return;
                        }

                        // 0 分享给好友
                        mPresenter.wechatShare(0,
                                mMusicListAdapter.getItem(mPosition).activityUrl,
                                titleForWxShare,
                                subtitleForWxShare,
                                null);
                        break;

                    // A tap on the poster area closes the dialog only while no poster is shown, so
                    // taps on a finished poster do nothing.
                    case R.id.rl_poster_layout:
                        if (isCreatePoster) {
                            return;
                        }

                        mShareDialog.dismiss();
                        break;

                    case R.id.tv_cancel_share:
                        mShareDialog.dismiss();
                        break;
                }
            }
        });
    }


    /**
     * Pause event from the player. The null check on the seek bar skips the update when the views
     * are not bound.
     */
    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_PAUSE")
    private void onMusicPause(MusicItem musicItem) {
        if (mSbProgress != null) {
            mStateTV.setText("暂停中");
            mSbProgress.setEnabled(false);
            mPlayButton.setImageResource(R.mipmap.sr_play_audio);
            mPlayButtonSmall.setImageResource(R.mipmap.sr_playing_audio);
        }
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_RESUME")
    private void onMusicResume(MusicItem musicItem) {
        if (mSbProgress != null) {
            mStateTV.setText("播放中");
            // Total time is refreshed on resume because the resumed item's duration may differ
            // from the last one shown.
            mTotalTimeTv.setText(TimeUtils.getMinSecond(musicItem.duration));
            mSbProgress.setEnabled(true);
            mPlayButton.setImageResource(R.mipmap.sr_pause_audio);
            mPlayButtonSmall.setImageResource(R.mipmap.sr_icon_pause);
        }
    }

    /**
     * When a track finishes, the UI is reset to zero and the next lesson is requested. The same
     * VIP gate and end-of-list rules as the next button apply, so for a non-VIP user, completing
     * the third item opens the VIP dialog instead.
     */
    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_COMPLETE")
    private void onMusicComplete(MusicItem musicItem) {
        if (mSbProgress != null) {
            mCurrentTimeTv.setText(TimeUtils.getMinSecond(0));
            mStateTV.setText("播放完成");
            mPlayButton.setImageResource(R.mipmap.sr_play_audio);
            mPlayButtonSmall.setImageResource(R.mipmap.sr_playing_audio);
            mSbProgress.setProgress(0);
            playNextAudio();
        }
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_PROGRESS")
    private void onMusicProgress(MusicItem musicItem) {
        // Ignored while mStartSeek is true. The first progress event also closes the loading
        // dialog that doMusicPlay opened.
        if (mSbProgress != null && !mStartSeek) {
            hideLoading();
            mTotalDuration = musicItem.duration;
            // The bar's max is the track duration, so progress and seekTo use the same units as
            // musicItem.currentPos and duration.
            mSbProgress.setMax(mTotalDuration);
            mCurrentTimeTv.setText(TimeUtils.getMinSecond(musicItem.currentPos));
            mTotalTimeTv.setText(TimeUtils.getMinSecond(musicItem.duration));
            // With a zero duration, the max is 0 and the progress is left unchanged.
            if (musicItem.duration != 0) {
                mSbProgress.setProgress(musicItem.currentPos);
            }

        }
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_BUFFER_UPDATE")
    private void onMusicBufferChange(MusicItem musicItem) {
        // A negative buffer percent disables the seek bar and both play buttons until a
        // non-negative update arrives.
        if (musicItem.percent >= 0) {
            mSbProgress.setEnabled(true);
            mPlayButton.setEnabled(true);
            mPlayButtonSmall.setEnabled(true);
        } else {
            mSbProgress.setEnabled(false);
            mPlayButton.setEnabled(false);
            mPlayButtonSmall.setEnabled(false);
        }
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_PLAY")
    public void onMusicPlay(MusicItem musicItem) {
        changePositionIndex(musicItem.uid);
    }

    /**
     * Finds the adapter item whose uid, generated from its id and audio URL, equals the playing
     * uid. The loop does not stop early, so the last match wins. If nothing matches, mPosition
     * keeps its old value, and the play is still logged for the item at that index if it exists.
     */
    private void changePositionIndex(String uid) {
        if(mMusicListAdapter==null){
            return;
        }
        for (int i = 0; i < mMusicListAdapter.getData().size(); i++) {
            if (uid.equals(MusicManager.getInstance().generateUid(mMusicListAdapter.getItem(i).getId(), mMusicListAdapter.getItem(i).getAudioUrl()))) {
                mPosition = i;
            }
        }

        if (mMusicListAdapter.getItem(mPosition) != null) {
            mPresenter.insertUserPlayLog(mMusicListAdapter.getItem(mPosition).getId());
        }
    }

    /**
     * Starts disabled. Resume and buffer events enable it once there is audio to seek.
     */
    private void initSeekBar() {
        mSbProgress.setEnabled(false);
        mSbProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views, such as the collapse layout, from taking over the drag while
                // the finger is on the seek bar.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for player-driven updates, which keeps the current-time label in step
                // with both dragging and playback.
                mCurrentTimeTv.setText(TimeUtils.getMinSecond(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mStartSeek = false;
                // The seek happens only on release, with progress in the duration units set by
                // onMusicProgress.
                MusicManager.getInstance().seekTo(seekBar.getProgress());
            }
        });

    }

    /**
     * The layout asks isBottomViewTop to decide whether it may react to touch. The answer is the
     * visible page's scroll-top state.
     */
    private void initCollapeLayout() {
        myCollapseLayout.setOnTouchEventListener(new MyCollapseLayout.OnTouchEventListener() {
            @Override
            public boolean isBottomViewTop() {
                return isViewGoTop;
            }

            @Override
            public void onLayoutExpanded() {
            }

            @Override
            public void onLayoutCollapsed() {
            }
        });
    }

    @OnClick({R.id.iv_music_list, R.id.al_play_list,
            R.id.fl_top, R.id.iv_last_audio, R.id.iv_next_audio, R.id.iv_play_btn, R.id.ll_share, R.id.ll_back, R.id.iv_play_small})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.al_play_list:
            case R.id.iv_music_list:
                showMusicList(view);
                break;

            case R.id.fl_top:
                myCollapseLayout.expandLayout();
                break;

            case R.id.iv_last_audio:
                playLastAudio();
                break;

            case R.id.iv_next_audio:
                playNextAudio();
                break;

            // Both play buttons toggle. If audio is playing, the UI switches to paused first, but
            // the player is stopped only once a lesson detail exists. Otherwise the whole current
            // lesson is started again through doMusicPlay.
            case R.id.iv_play_small:
            case R.id.iv_play_btn:
                mSbProgress.setEnabled(true);
                if (MusicManager.getInstance().isPlaying()) {
                    mStateTV.setText("暂停中");
                    mPlayButton.setImageResource(R.mipmap.sr_play_audio);
                    if (mSpecialColumnDetail == null) {
                        return;
                    }
                    MusicManager.getInstance().stopPlay();
                } else {
                    mStateTV.setText("播放中");
                    if (mSpecialColumnDetail != null) {
                        doMusicPlay();
                    }
                    mPlayButton.setImageResource(R.mipmap.sr_pause_audio);
                }
                break;

            case R.id.ll_back:
                onBackPressedSupport();
                break;

            // Sharing is available only after the lesson detail has loaded.
            case R.id.ll_share:
                if (mSpecialColumnDetail == null) {
                    return;
                }
                showShareDialog();
                break;

        }
    }

    /**
     * Shows the loading dialog until the first progress event or an error event. It starts the
     * current detail's audio by id and URL, then logs the play. mSpecialColumnDetail must be
     * non-null.
     */
    public void doMusicPlay() {
        showLoading();
        MusicManager.getInstance().playMusic(mSpecialColumnDetail.getId(), mSpecialColumnDetail.getAudioUrl());
        mPresenter.insertUserPlayLog(mSpecialColumnDetail.getId());
    }

    /**
     * Steps back one item with no VIP check. It is ignored at index 0. The new item's detail
     * request starts playback when it succeeds.
     */
    public void playLastAudio() {
        if (mMusicListAdapter != null && mPosition >= 1) {
            mPosition--;
            setSelectItem(mPosition);
            lessonId = mMusicListAdapter.getItem(mPosition).getId();
            mPresenter.itemDetail(mMusicListAdapter.getItem(mPosition).getId(), true);
        }
    }

    /**
     * Any open list or share popup is closed first, so neither one refers to the old item. For a
     * non-VIP user, the gate trips once mPosition is 2 or more: from index 1 it still moves to
     * index 2, but from index 2 the VIP dialog appears.
     */
    public void playNextAudio() {
        if (mMusicListDialog != null) {
            mMusicListDialog.dismiss();
        }
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        if (!CurUserInfoCache.isVip && mPosition + 1 > 2) {  // 下一首按钮 如果是非付费用户 播放第三首 就不让播放了
            initDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vipDialog.show(mViewPager);
                }
            });
        } else {
            // At the last item nothing advances. Example: with 10 items and mPosition 8, it moves
            // to 9, which is the last index, so the next page is requested (unless isComplete) and
            // later nexts have somewhere to go.
            if (mMusicListAdapter != null && mPosition < mMusicListAdapter.getData().size() - 1) {
                mPosition++;
                setSelectItem(mPosition);
                lessonId = mMusicListAdapter.getItem(mPosition).getId();
                mPresenter.itemDetail(mMusicListAdapter.getItem(mPosition).getId(), true);
                if (mPosition == mMusicListAdapter.getData().size() - 1) { //播放到最后一首 没有下一首数据 去请求 下一页的数据
                    if (!isComplete) {
                        mPresenter.getNewsList(false, mSytType);
                    }
                }
            }

        }
    }


    /**
     * The event carries a page index. Only the page currently shown may change isViewGoTop.
     */
    @Subscriber(tag = "TAG_VIEW_GO_TOP")
    public void onViewGoTop(ScrollTarget scrollTarget) {
        if (mViewPager.getCurrentItem() == scrollTarget.index) {
            isViewGoTop = scrollTarget.isTop;
        }
    }

    @Subscriber(tag = "TAG_GOUP")
    public void goUp(String str) {
        myCollapseLayout.folderLayout();
    }


    /**
     * Index 0 is the transcript page and index 1 is the comments page. getItemDetailSuccess casts
     * mFragmentList entries by these indices, so the order must not change.
     */
    private void setUpFragmentList() {
        QATypeResult.QAtype type1 = new QATypeResult.QAtype();
        type1.questionType = "文稿";
        mDataList.add(type1);

        QATypeResult.QAtype type3 = new QATypeResult.QAtype();
        type3.questionType = "评论";
        mDataList.add(type3);

        mFragmentList.add(SRPaperFragment.newInstance(0, ""));
        mFragmentList.add(SRRunCommentFragment.newInstance(1, lessonId));
    }

    private void initViewPager() {
        String[] titleArray = new String[mDataList.size()];

        for (int i = 0; i < mDataList.size(); i++) {
            titleArray[i] = mDataList.get(i).questionType;
        }

        BaseViewPager baseViewPager = new BaseViewPager(getSupportFragmentManager(), mFragmentList, titleArray);
        mViewPager.setAdapter(baseViewPager);
        mViewPager.setCurrentItem(0);
        // A limit of 3 is more than the two pages, so both fragments stay alive and keep their
        // state while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Broadcasts the newly selected tab index under TAG_CHANGE_VIEWPAGER.
                EventBus.getDefault().post(position, "TAG_CHANGE_VIEWPAGER");
                //切换页面时关闭键盘
                KeyboardUtil.hideKeyboard(mViewPager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The screen width is split evenly between the tabs. For example, a 1080 px wide
                // screen with two tabs gives each title 540 px.
                int viewPagerWidth = QMUIDisplayHelper.getScreenWidth(SRRunActivity.this) / getCount();
                simplePagerTitleView.setWidth(viewPagerWidth);
                simplePagerTitleView.setText(mDataList.get(index).questionType);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setTypeface(FileUtils.getMediumTypeface(SRRunActivity.this));
                simplePagerTitleView.setNormalColor(Color.parseColor("#182734"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#58B8A1"));
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#58B8A1"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(SRRunActivity.this, 1));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(SRRunActivity.this, 14));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(SRRunActivity.this, 3));
                indicator.setYOffset((QMUIDisplayHelper.dp2px(SRRunActivity.this, 5)));
                return indicator;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's scroll and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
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
        ToastUtil.showShort(getApplicationContext(), message);
    }


    /**
     * When this is the task's only activity, it opens the main screen or the login screen,
     * depending on login state, then finishes. Opened from a list, it simply finishes with a slide
     * animation and leaves the player running. Otherwise, an open share dialog is closed first,
     * and leaving while audio plays asks for confirmation.
     */
    @Override
    public void onBackPressedSupport() {

        if (isTaskRoot()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                RouterHelper.launchNoAnim(this, "/app/MainActivity");
            }else{
                LoginActivity.openWXEntryActivity(this);
            }
            finish();
            return;
        }

        if (isFromList) { // 是列表进来的
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            if (mShareDialog != null && mShareDialog.isShowing()) {
                mShareDialog.dismiss();
                return;
            }
            if (MusicManager.getInstance().isPlaying()) {
                // The button labels are swapped: the cancel slot shows "确定" and the confirm slot
                // shows "取消". The exit action therefore lives in cancel(), which releases the
                // player, opens the channel screen with doPlayStop true and finishes.
                IOSDialog dialog = new IOSDialog.Builder(this)
                        .setTitle("退出专栏将停止音频播放")
                        .setCancelText("确定").setConfirmText("取消")
                        .setCancelTextColor(Color.parseColor("#007aff"))
                        .setConfirmTextColor(Color.parseColor("#007aff"))
                        .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                            @Override
                            public void confirm() {
                            }

                            @Override
                            public void cancel() {
                                MusicManager.getInstance().releaseMusicManager();
                                RouterHelper.getPostcardWithAnim("/srjy/SRchannelActivity")
                                        .withBoolean("doPlayStop", true)
                                        .navigation(SRRunActivity.this);
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        })
                        .build();
                if (mViewPager != null) {
                    dialog.show(mViewPager);
                }
            } else {
                RouterHelper.getPostcardWithAnim("/srjy/SRchannelActivity")
                        .withBoolean("doPlayStop", true)
                        .navigation(SRRunActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }


        }
    }

    /**
     * mSpecialColumnDetail is assigned first because judgeIsDownloaded, initShareData, the
     * fragments and doMusicPlay all read it. The download state and share texts are recomputed for
     * each new lesson before playback starts.
     */
    @Override
    public void getItemDetailSuccess(SpecialColumnDetail specialColumnDetail, boolean isReLoad) {
        mSpecialColumnDetail = specialColumnDetail;
        judgeIsDownloaded(mSpecialColumnDetail.getAudioUrl());
        // 封面和课程名称
        GlideArms.with(this).load(specialColumnDetail.getCoverUrl()).override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.place_holder_loading).into(mIvCover);
        GlideArms.with(this).load(specialColumnDetail.getCoverUrl()).override(Target.SIZE_ORIGINAL).into(mIvCoverSmall);
        mTvCourseName.setText(specialColumnDetail.getTitle());
        // 分享的数据初始化
        initShareData();

        // 文本viewPager初始化
        ((SRPaperFragment) mFragmentList.get(0)).setData(specialColumnDetail.contextUrl);
        ((SRRunCommentFragment) mFragmentList.get(1)).setData(lessonId);

        // 开始播放
        doMusicPlay();
    }


    /**
     * A refresh replaces the adapter's data, and later pages are appended. Each item is then
     * flagged: only the one whose id equals lessonId is marked playing, and that index becomes
     * mPosition. If none match, mPosition keeps its previous value. Finally a QR code is requested
     * for the current item's share URL.
     */
    @Override
    public void listSuccess(boolean isRefresh, SpecialColumnBean specialBean, boolean isComplete) {
        if (isRefresh) {
            mMusicListAdapter.setNewData(specialBean.getSyBaseList());
        } else {
            mMusicListAdapter.loadMoreComplete();
            mMusicListAdapter.addData(specialBean.getSyBaseList());
        }

        // On the last page, load-more is ended so the list shows no further loading.
        if (isComplete) {
            mMusicListAdapter.loadMoreComplete();
            mMusicListAdapter.loadMoreEnd(false);
        }

        // 设置一下默认选中
        for (int i = 0; i < mMusicListAdapter.getData().size(); i++) {
            mMusicListAdapter.getItem(i).isPlaying = false;
            if (lessonId.equals(mMusicListAdapter.getItem(i).getId())) {
                mMusicListAdapter.getItem(i).isPlaying = true;
                mPosition = i;
            }
        }
        mMusicListAdapter.notifyDataSetChanged();
        this.isComplete = isComplete;
        // 分享新数据的 二维码生成
        if (mMusicListAdapter.getItem(mPosition) != null) {
            mPresenter.generateQrCode(mMusicListAdapter.getItem(mPosition).activityUrl);
        }
    }

    @Override
    public void listFail(String msg, boolean isRefresh) {
        showMessage(msg);
    }

    /**
     * The bitmap is cached even when no share dialog exists, so later create-poster taps use it
     * directly. A poster is built here only when poster mode is already on.
     */
    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        mBitmap = bitmap;
        if (mShareViewHolder == null) {
            return;
        }
        mShareViewHolder.mERcode.setImageBitmap(mBitmap);

        if (isCreatePoster) {
            mPresenter.createShareImg(mShareViewHolder.mPosterLayout);
        }

    }

    /**
     * Stores the image path for the WeChat share cases and switches the dialog to the poster view
     * with an animated transition.
     */
    @Override
    public void onBuildWxImgSuccess(String filePath) {
        mImgFilePath = filePath;
        hideLoading();
        isCreatePoster = true;
        TransitionManager.beginDelayedTransition(mShareViewHolder.mConstraintLayout);
        mShareViewHolder.mPosterLayout.setVisibility(View.VISIBLE);
        mShareViewHolder.mCreatePoster.setVisibility(View.GONE);
    }

    @Override
    public void onBuildWxImgFail() {
        hideLoading();
        showMessage("海报生成失败");
        isCreatePoster = false;
        TransitionManager.beginDelayedTransition(mShareViewHolder.mConstraintLayout);
        mShareViewHolder.mCreatePoster.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the share texts from the server-provided templates by replacing {nickname} and
     * {columnName}. An empty nickname becomes "我" and an empty title becomes "专栏". For example,
     * "{nickname}推荐{columnName}" with no nickname and the title "A" becomes "我推荐A". When no
     * template data exists, the share fields keep their earlier values.
     */
    private void initShareData() {
        if (SystemVariableHelper.data != null) {
            titleForWxShare = SystemVariableHelper.data.SHARE_COLUMN_TITLE_SRJY;
            titleForWxShare = titleForWxShare.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname) ? "我" : CurUserInfoCache.nickname);

            titleForWxShare = titleForWxShare.replace("{columnName}", TextUtils.isEmpty(mSpecialColumnDetail.getTitle()) ? "专栏" : mSpecialColumnDetail.getTitle()
            );

            subtitleForWxShare = SystemVariableHelper.data.SHARE_COLUMN_SUBTITLE_SRJY;
            mWechatShareBean = new WechatShareBean();
            mWechatShareBean.setTitle(titleForWxShare);
            mWechatShareBean.setSubTitle(subtitleForWxShare);

            mWechatShareBean.setName(mSpecialColumnDetail.getTitle());
            mWechatShareBean.setCourseName(mSpecialColumnDetail.getTitle());

        }
    }

    /**
     * Nothing happens without a loaded lesson, and a logged-out user is sent to login. On Wi-Fi
     * the lesson is queued at once. Otherwise a mobile-data warning is shown first, and only its
     * second button (index 1) queues the lesson. In every branch that gets this far, a lesson
     * already marked downloaded only shows the toast.
     */
    @OnClick({R.id.iv_download, R.id.ll_download})
    public void onDownLoadClick() {
        if (mSpecialColumnDetail == null) {
            return;
        }

        if (!CurUserInfoCache.isAlreadyLogin()) {
            LoginActivity.openWXEntryActivity(this);
            return;
        }

        if (DeviceUtils.isWifiOpen(this)) {
            if (mIsDownloaded) {
                ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
            } else {
                makeDownloadData();
                ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
            }
        } else {
            new AlertView.Builder()
                    .setTitle(getString(R.string.label_tips))
                    .setStyle(AlertView.Style.Alert)
                    .setMessage(getString(R.string.tips_is_use_mobile_net))
                    .setContext(this)
                    .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                    .setOnItemClickListener((o, position1) -> {
                        if (position1 == 1) {
                            if (mIsDownloaded) {
                                ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
                            } else {
                                makeDownloadData();
                                ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
                            }
                        }
                    }).build().show();
        }

    }

    /**
     * Builds a type-1 audio download record from the current lesson and its share texts. If
     * initShareData never ran, an empty share bean is used. The share link is added only when the
     * adapter has an item at mPosition.
     */
    private void makeDownloadData() {
        if (mWechatShareBean == null) {
            mWechatShareBean = new WechatShareBean();
        }
        AudioDownload download = new AudioDownload();
        download.setDuration(mSpecialColumnDetail.getDuration());
        download.courseCover = mSpecialColumnDetail.getCoverUrl();
        download.setUrl(mSpecialColumnDetail.getAudioUrl());
        download.speaker = mSpecialColumnDetail.getTeacherName();
        download.setType(1);
        download.courseName = mSpecialColumnDetail.sytTypeName;
        download.lessonName = mSpecialColumnDetail.getTitle();

        download.setShareCourseName(mWechatShareBean.getCourseName());
        download.setShareSubTitle(mWechatShareBean.getSubTitle());
        download.setShareTitle(mWechatShareBean.getTitle());
        if(mMusicListAdapter.getItem(mPosition)!=null){
            mWechatShareBean.setLink(mMusicListAdapter.getItem(mPosition).activityUrl);
            download.setShareUrl(mWechatShareBean.getLink());
        }

        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(this, download, mWechatShareBean, UnicornDataHelper.isUnicornUser(this));
    }

    /**
     * Marks the lesson as downloaded only when the task manager reports the file as finished and a
     * stored AudioDownload row exists for the current username and this URL. A null URL leaves the
     * previous value in place.
     */
    private void judgeIsDownloaded(String audioUrl) {
        if (audioUrl == null) {
            return;
        }
        //文件已经下载完了，但是被删除了
        boolean isFinished = AudioDownloadTasksManager.getImpl().isDownloadFinished(audioUrl);
        if (isFinished) {
            List<AudioDownload> list = DataSupport.where("userId=? and url=?", CurUserInfoCache.username, audioUrl).find(AudioDownload.class);
            if (list.size() > 0) {
                mIsDownloaded = true;
            } else {
                mIsDownloaded = false;
            }
        } else {
            mIsDownloaded = false;
        }
    }

    /**
     * Toggles the playlist popup. It relies on initMusicListWindow having already run inside
     * initData's posted runnable.
     */
    public void showMusicList(View view) {
        if (mMusicListDialog != null && mMusicListDialog.isShowing()) {
            mMusicListDialog.dismiss();
        } else {
            mMusicListDialog.setBackGroundLevel(0.6f);
            mMusicListDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds the playlist popup once. Its RecyclerView shares mMusicListAdapter with the rest of
     * the screen, so list updates show up here. Both the close button and the wrapper area dismiss
     * it.
     */
    public void initMusicListWindow() {
        mMusicListDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.sr_music_list) //布局ID
                .setViewOnclickListener((view1, layoutResId) -> {
                })
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .create();
        initBottomRecyclerview(mMusicListDialog.getContentView().findViewById(R.id.recycler_view));

        View view = mMusicListDialog.getContentView();
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMusicListDialog.dismiss();
            }
        });
        view.findViewById(R.id.fl_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMusicListDialog.dismiss();
            }
        });
    }

    private void initBottomRecyclerview(RecyclerView recyclerView) {
        RecycleViewHelper.setVerticalRecycleView(this, recyclerView, mMusicListAdapter);

        mMusicListAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Scrolling to the end loads the next page, which is appended in listSuccess.
        mMusicListAdapter.setOnLoadMoreListener(() -> {
            mPresenter.getNewsList(false, mSytType);
        }, recyclerView);

        mMusicListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For a non-VIP user, indices 0 to 2 are playable and any later tap closes the list
            // and shows the VIP dialog, matching the gate in playNextAudio.
            if (!CurUserInfoCache.isVip && position > 2) { // 音频列表中 进入 如果是非付费用户 点击第三首 就弹框提示升级
                mMusicListDialog.dismiss();
                initDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vipDialog.show(view);
                    }
                });
            } else {

                // The tapped item is marked, lessonId is updated and its detail is requested.
                // Playback starts when the detail arrives.
                if (mSpecialColumnDetail != null && !mSpecialColumnDetail.getId().equals(mMusicListAdapter.getItem(position).getId())) {
                    setSelectItem(position);
                    lessonId = mMusicListAdapter.getItem(position).getId();
                    mPresenter.itemDetail(mMusicListAdapter.getItem(position).getId(), true);
                } else {
                    setSelectItem(position);
                    lessonId = mMusicListAdapter.getItem(position).getId();
                    mPresenter.itemDetail(mMusicListAdapter.getItem(position).getId(), true);
                }
                mMusicListDialog.dismiss();
            }
        });
    }

    /**
     * Clears every item's playing flag, then sets it only on pos, so at most one item is marked.
     * pos must be a valid index.
     */
    private void setSelectItem(int pos) {
        for (int i = 0; i < mMusicListAdapter.getData().size(); i++) {
            mMusicListAdapter.getItem(i).isPlaying = false;
        }
        mMusicListAdapter.getItem(pos).isPlaying = true;
        mMusicListAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        if (!isFromList) { // 从列表进入时退出不释放播放器
            MusicManager.getInstance().releaseMusicManager();
        }
        // The download manager is shut down on every exit, whether or not the player is released.
        AudioDownloadTasksManager.getImpl().onDestroy();
        super.onDestroy();
    }

    /**
     * On an error the loading dialog closes, progress goes back to zero, and the seek bar and the
     * large play button are disabled. A later resume or buffer event enables them again.
     */
    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_ERROR")
    private void onMusicError(Object result) {
        hideLoading();
        ArmsUtils.makeText(PitayaApp.getInstance(), "音频文件出错，播放失败");
        mSbProgress.setProgress(0);
        mSbProgress.setEnabled(false);
        mPlayButton.setEnabled(false);
    }

}
