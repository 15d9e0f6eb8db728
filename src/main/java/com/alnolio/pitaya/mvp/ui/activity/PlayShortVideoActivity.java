/*
 * Shows a full-screen vertical pager of short videos. The launching intent supplies the list and
 * the start index, and a RecyclerView with a paging layout manager shows one item per page. A
 * single player view is moved into whichever page is selected and started on that item's url.
 * Player callbacks update the seek bar and the elapsed/total time text and send one view statistic
 * per page, while the seek-bar callbacks set and clear the drag and pause flags that decide which
 * style is shown. Near the end of the list a load-more request is posted over EventBus, and the
 * next batch comes back through the "TAG_PLAY_VIDEO_REFRESH" subscriber.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.tiktok.view.viewpagerlayoutmanager.OnViewPagerListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.app.widget.MySeekBar;
import com.alnolio.pitaya.app.widget.SmartRefreshLayout;
import com.alnolio.pitaya.app.widget.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.alnolio.pitaya.di.component.DaggerPlayShortVideoComponent;
import com.alnolio.pitaya.di.module.PlayShortVideoModule;
import com.alnolio.pitaya.mvp.contract.PlayShortVideoContract;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean.ShortVideoListBean.ListBean;
import com.alnolio.pitaya.mvp.ui.adapter.PlayShortVideoAdapter;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlayShortVideoPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.ShortVideoPlayView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @par:描述：播放短视频页面
 */
public class PlayShortVideoActivity extends MySupportActivity<PlayShortVideoPresenter> implements PlayShortVideoContract.View,
        View.OnClickListener, ShortVideoPlayView.onPlayStateListener, PlayShortVideoAdapter.onGotoRelevantCourse,
        SeekBar.OnSeekBarChangeListener, ShortVideoPlayView.onVodVideoStatusListener {

    /**
     * Intent extra keys written by the two goAction launchers and read back in initData.
     */
    private static final String SOURCE_HOME_FLAG = "SOURCE_HOME_FLAG";
    private static final String LIST_PLAY_VIDEO = "LIST_PLAY_VIDEO";
    private static final String CURRENT_PLAY_POSITION = "CURRENT_PLAY_POSITION";
    private static final String IS_SINGLE = "IS_SINGLE";

    @BindView(R.id.rv_play_video)
    RecyclerView mRvPlayVideo;
    private ViewGroup mLyVideoContent;
    private MySeekBar mSeekBar;
    private TextView mTvVideoTime;
    private ViewGroup mSkbParent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ShortVideoPlayView mShortVideoPlayView;
    private PlayShortVideoAdapter mPlayShortVideoAdapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * The same list instance is handed to the adapter, and load-more batches are appended to it
     * before setNewData is called with it again.
     */
    private List<ListBean> mVideoBeanList = new ArrayList<>();//短视频集合，视频页视频id在短视频集合对应的id
    /**
     * Index of the page now playing; onPageSelected ignores a selection equal to it, and the
     * seek-bar lookup, statistics and replay all read it.
     */
    private int mLastPosition = 0;//当前视频位置数
    private boolean isNoMoreData = false;//是否没有更多视频了
    private boolean isNoSlide = false;//是否不可滑动到下一条视频，true是不可以，false是可以

    private boolean isHomeFlag = false;//是否是首页的视频列表来的
    /**
     * Reset on every page change so onVodPlayBegin reports a page once, even when onVodPlayEnd
     * restarts the same url.
     */
    private boolean isCurrentReport = false;//是否上报观看短视频，避免发生报两次的操作
    private boolean isFirstInitComplete = false;//是否第一次加载页面成功
    /**
     * Becomes true only when playback has begun, and the goto handlers ignore taps until then; a
     * page change sets it back to false.
     */
    private boolean isFirstVideoPlay = false;//是否播放视频状态了
    /**
     * False makes onVodPlayBegin look up the current page's seek bar and text views again, and
     * makes onProgressChanged ignore events until that is done.
     */
    private boolean isInitSeekBar = false;//是否装载了视频选择进度条
    /**
     * Counts progress changes within one touch: the first change only bumps it, later ones switch
     * to the drag style; onStopTrackingTouch sets it back to 0.
     */
    private int isDrag = 0;//是否拖动了进度条，0=初始值
    private boolean isDragChangeStyle = false;//判断是否进度条样式进行了改变操作
    private boolean isClickSeek = false;//是否选择时接收进度条触摸事件，false为没点击，true为点击操作
    private boolean isClickPause = false;//是否点击了暂停播放，点击了暂停播放找个为true
    /**
     * Whole seconds, derived in onVodPlayProgress; mTotalProgress uses the same unit.
     */
    private int mCurProgress;//当前播放进度时间
    private int mTotalProgress;//总进度时间

    /**
     * Acquired in initWakeLock and again in onResume, released in onPause and onDestroy; it is not
     * reference counted, so a single release undoes any number of acquires.
     */
    private PowerManager.WakeLock m_wklk;
    private boolean isSingle = false;

    /**
     * Opens the pager at position; the list is cast to ArrayList for the parcelable extra, and
     * isHomeFlag picks which load-more tag is posted.
     */
    public static void goAction(Context context, List<ListBean> videoBeanList, int position, boolean isHomeFlag) {
        Intent intent = new Intent(context, PlayShortVideoActivity.class);
        intent.putParcelableArrayListExtra(LIST_PLAY_VIDEO, (ArrayList) videoBeanList);
        intent.putExtra(CURRENT_PLAY_POSITION, position);
        intent.putExtra(SOURCE_HOME_FLAG, isHomeFlag);
        context.startActivity(intent);
    }

    /**
     * Single mode: it starts at index 0, forces the home flag off and sets IS_SINGLE, which
     * disables load more and page switching and sends back and close to the main route.
     */
    public static void goAction(Context context, List<ListBean> videoBeanList, boolean isHomeFlag) {
        Intent intent = new Intent(context, PlayShortVideoActivity.class);
        intent.putParcelableArrayListExtra(LIST_PLAY_VIDEO, (ArrayList) videoBeanList);
        intent.putExtra(CURRENT_PLAY_POSITION, 0);
        intent.putExtra(SOURCE_HOME_FLAG, false);
        intent.putExtra(IS_SINGLE, true);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlayShortVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .playShortVideoModule(new PlayShortVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 强制常亮
        UltimateBar.newImmersionBuilder()
                .build(this)
                .apply();//状态栏透明
        return R.layout.activity_play_short_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must run before setViewPagerLayoutManager, which hands this list to the adapter.
        mVideoBeanList = getIntent().getParcelableArrayListExtra(LIST_PLAY_VIDEO);
        mLastPosition = getIntent().getIntExtra(CURRENT_PLAY_POSITION, 0);
        isHomeFlag = getIntent().getBooleanExtra(SOURCE_HOME_FLAG, false);
        isSingle = getIntent().getBooleanExtra(IS_SINGLE, false);
        // A first batch of fewer than 10 items counts as the last page; for example, 7 items mean
        // onPageSelected never posts a load-more request.
        isNoMoreData = mVideoBeanList.size() < 10;//判断是否是最后一页
        initWakeLock();//设置熄屏不灭屏
        initVideoView();
        setViewPagerLayoutManager();//设置短视频上下滑动
        initSmartRefreshLayout();//初始化加载更多
    }

    @SuppressLint("InvalidWakeLockTag")
    private void initWakeLock() {
        //常亮代码，获得一个电源管理器对象
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on (possibly dimmed) while the lock is held.
        m_wklk = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "cn");
        m_wklk.setReferenceCounted(false);
        m_wklk.acquire();
    }

    /**
     * 初始化下拉加载更多~
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(!isSingle);
        // With auto load more off, a request starts only when the user pulls past the last page.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The boolean is posted as the event object under a tag chosen by the source
                // screen; the footer is finished at once, and the data arrives later through
                // onLoadMoreVideoData.
                EventBus.getDefault().post(isHomeFlag,isHomeFlag ? "TAG_NOTICE_HOME_LOAD_MORE_VIDEO" : "TAG_NOTICE_LOAD_MORE");
                mSmartRefreshLayout.finishLoadMore();
            }
        });
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(true);
    }

    /**
     * 设置进度文本显示
     *
     * @param time
     */
    private void setVideoTime(long time) {
        // Builds the "elapsed/total" text with the elapsed part in white and the total in a second
        // color; both values are second counts from mCurProgress, mTotalProgress or the seek bar.
        SpannableStringBuilder ssbTips = TextSpanBuilder.create("")
                .append(TimeUtils.formattedTimeToMS(time) + "/")
                .foregroundColor(getResources().getColor(R.color.white))
                .append("" + TimeUtils.formattedTimeToMS(mTotalProgress))
                .foregroundColor(getResources().getColor(R.color.color_80FFFF))
                .build();
        mTvVideoTime.setText(ssbTips);
    }

    /**
     * Finds the views of the page at mLastPosition through the adapter; it runs from
     * onVodPlayBegin whenever isInitSeekBar is false, so the views are bound again after each page
     * change.
     */
    private void getCurrentSeekBarInit() {
        mLyVideoContent = (ViewGroup) mPlayShortVideoAdapter.getViewByPosition(mRvPlayVideo, mLastPosition, R.id.ly_video_content);
        mTvVideoTime = (TextView) mPlayShortVideoAdapter.getViewByPosition(mRvPlayVideo, mLastPosition, R.id.tv_video_time);
        mSeekBar = (MySeekBar) mPlayShortVideoAdapter.getViewByPosition(mRvPlayVideo, mLastPosition, R.id.seekbar_progress);
        mSkbParent = (ViewGroup) mPlayShortVideoAdapter.getViewByPosition(mRvPlayVideo, mLastPosition, R.id.ly_skb_parent);
        if (mSeekBar != null) {
            mSeekBar.setProgress(0);//设置seekbar
            mSeekBar.setTouch(true);
            mSeekBar.setOnSeekBarChangeListener(this);//添加监听
        }
        isInitSeekBar = true;//true说明已经进行了对进度条初始化了
        if (mSkbParent != null) {
            // Forwards touches on the parent area to the seek bar. Events within 500 px above or
            // below its hit rect are rebuilt with y at the bar's vertical middle and x relative to
            // its left edge, clamped to the bar's width; with left 40 and width 600, a touch at x
            // 20 becomes 0, and one at x 700 becomes 600.
            mSkbParent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //获取seekbar的位置
                    Rect seekRect = new Rect();
                    mSeekBar.getHitRect(seekRect);
                    if (event.getY() >= (seekRect.top - 500) && event.getY() <= (seekRect.bottom + 500)) {
                        float y = seekRect.top + (seekRect.height() / 2);
                        float x = event.getX() - seekRect.left;
                        if (x < 0)
                            x = 0;
                        else if (x > seekRect.width())
                            x = seekRect.width();
                        MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                        return mSeekBar.onTouchEvent(me);
                    }
                    return false;
                }
            });
        }
    }

    //恢复原没有触动时的一些样式
    private void recoveryStyle() {
        if (isClickPause) {
            mSeekBar.setTouch(false);
            mLyVideoContent.setVisibility(View.VISIBLE);
            mTvVideoTime.setVisibility(View.GONE);
            mSeekBar.setProgress(0);//设为0
            mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_gray_white_thin_seek_bar));
            mSeekBar.setThumb(getResources().getDrawable(R.mipmap.icon_seek_bar_circle));
            isClickPause = false;
        }
    }

    /**
     * 初始化视频播放器，与监听
     */
    private void initVideoView() {
        // One player view is reused for every page; playCurVideo moves it into the selected page.
        mShortVideoPlayView = new ShortVideoPlayView(this);
        mShortVideoPlayView.setOnPauseListener(this);//添加暂停对应的监听
        mShortVideoPlayView.setVodListener(this);//添加点播事件对应的监听
    }

    /**
     * 设置RecycleView能够上下滑动进行下一个或者上一个视频的切换
     */
    private void setViewPagerLayoutManager() {
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this);
        mRvPlayVideo.setLayoutManager(mViewPagerLayoutManager);
        // Scrolls to the start index first; onInitComplete then plays mLastPosition once, guarded
        // by isFirstInitComplete.
        mRvPlayVideo.scrollToPosition(mLastPosition);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                if (isFirstInitComplete) {
                    return;
                } else {
                    playCurVideo(mLastPosition);
                    isFirstInitComplete = true;
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //先判断当前视频的position是否与要选中的next页数position相等，相等则算未滑动到屏幕底部，未执行最下面的资源初始化等操作。
                if (mLastPosition == position) {
                    return;
                }

                // In single mode a selection changes nothing, and mLastPosition stays put.
                if(isSingle){
                    return;
                }

                //true说明为最后一页，false为不是最后一页
                if (!isNoMoreData) {
                    // isBottom == true 的时候, 说明到底了，并且当totalCount - 3小于0时候，已经判定当前也是最后一条了，直接做掉就行
                    if ((mVideoBeanList.size() - 3 < 0) || mVideoBeanList.size() < 10) {
                        isNoMoreData = true;
                        mSmartRefreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    // Prefetch threshold: with 20 items, selecting index 17, 18 or 19 posts the
                    // request and disables the footer until onLoadMoreVideoData turns it back on.
                    if (position >= mVideoBeanList.size() - 3) {//如果当前页面是最后一页，则不允许再下拉操作，并且进行加载更多
                        mSmartRefreshLayout.setEnableLoadMore(false);
                        EventBus.getDefault().post(isHomeFlag,isHomeFlag ? "TAG_NOTICE_HOME_LOAD_MORE_VIDEO" : "TAG_NOTICE_LOAD_MORE");
                    }
                }

                //恢复原样式
                recoveryStyle();
                //初始化为0
                mShortVideoPlayView.resetProgress();
                isFirstVideoPlay = false;//设置为暂停状态
                playCurVideo(position);//方法内部会重新调取startPlay方法
                mLastPosition = position;
                isCurrentReport = false;//设置为未上报
                isClickPause = false;//进行了页面切换操作，重置暂停状态
                // Clearing this makes the next onVodPlayBegin bind the seek bar of the new page.
                isInitSeekBar = false;
                if (mSeekBar != null)
                    mSeekBar.setProgress(0);//设为0
            }
        });
        mPlayShortVideoAdapter = new PlayShortVideoAdapter(mVideoBeanList, this);
        mRvPlayVideo.setAdapter(mPlayShortVideoAdapter);
    }

    /**
     * 开始播放
     */
    private void playCurVideo(int position) {
        // Requires the page at position to be laid out, since findViewByPosition is dereferenced
        // directly.
        ViewGroup viewGroup = mViewPagerLayoutManager.findViewByPosition(position).findViewById(R.id.rl_container);
        viewGroup.getParent().requestDisallowInterceptTouchEvent(true);//拦截父viewPager事件分发
        //清除当前的所有父子关系
        if (mShortVideoPlayView.getParent() != null) {
            ((ViewGroup) mShortVideoPlayView.getParent()).removeView(mShortVideoPlayView);
        }
        viewGroup.addView(mShortVideoPlayView, 1);//填充viewGroup
        mShortVideoPlayView.startPlay(mVideoBeanList.get(position).url);
    }

    @Override
    @OnClick({R.id.finish_back})
    public void onClick(View v) {
        if (v.getId() == R.id.finish_back) {
            // Single mode opens the main route without animation before finishing.
            if(isSingle){
                RouterHelper.launchNoAnim(this, "/app/MainActivity");
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback and the wake lock follow the activity's foreground state.
        mShortVideoPlayView.resume();
        m_wklk.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShortVideoPlayView.pause();
        m_wklk.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShortVideoPlayView.destory();
        m_wklk.release();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onReportSuccess(String result) {

    }

    /**
     * Load more is turned back on first. Then a null payload is ignored, an empty batch ends
     * loading, a batch under 10 is appended and ends loading, and a full batch is appended with
     * loading kept on; for example, 10 items are appended and the footer stays enabled.
     */
    @Subscriber(tag = "TAG_PLAY_VIDEO_REFRESH")
    public void onLoadMoreVideoData(Object data) {
        mSmartRefreshLayout.setEnableLoadMore(true);
        if (data == null) {
            return;
        }
        List<ListBean> moreDataList = (List<ListBean>) data;
        if (moreDataList.size() == 0) {
            isNoMoreData = true;
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else if(moreDataList.size()<10) {
            isNoMoreData = true;
            mVideoBeanList.addAll(moreDataList);
            mPlayShortVideoAdapter.setNewData(mVideoBeanList);
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else{
            mVideoBeanList.addAll(moreDataList);
            mPlayShortVideoAdapter.setNewData(mVideoBeanList);
        }
    }

    @Override
    public void onVideoPause() {
        isClickPause = true;
        mLyVideoContent.setVisibility(View.GONE);
        mTvVideoTime.setVisibility(View.VISIBLE);
        mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_gray_white_seek_bar));
        mSeekBar.setThumb(getResources().getDrawable(R.drawable.shape_square_slider));
        setVideoTime(mCurProgress);
    }

    @Override
    public void onVideoStart() {
        isClickPause = false;
        mLyVideoContent.setVisibility(View.VISIBLE);
        mTvVideoTime.setVisibility(View.GONE);
        mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_gray_white_thin_seek_bar));
        mSeekBar.setThumb(getResources().getDrawable(R.mipmap.icon_seek_bar_circle));
    }

    @Override
    public void gotoCommentCourse(String courseId, String categoryName, String statId) {//跳转到课程路径
        // Taps only act after playback has begun, and each one records a course-click statistic.
        if (isFirstVideoPlay) {
            MobclickAgentUtils.trackEnterCourse(this, "[营销智库]", null, courseId);
            ActivityHelper.goLiveOrRecordPage(Constants.RECORD_COURSE, this, courseId, categoryName, "[营销智库]");
            mPresenter.curseClickStatistics(statId);
        }
    }

    @Override
    public void gotoH5Course(String h5Url, String statId, boolean isMember) {//跳转到h5路径
        if (isFirstVideoPlay) {
            // Members go to the VIP payment flow; the others open the H5 page and record the
            // click.
            if (isMember) {
                //跳转vip界面
                MobclickAgentUtils.trackEnterVipOrderPage(this, "首页-会员权益");
                CourseHelperKt.makeVipPay(this);
            } else {
                ActivityHelper.goH5(this, h5Url, "[营销智库]", true);
                mPresenter.curseClickStatistics(statId);
            }
        }
    }

    @Override
    public void gotoLabelVideoList(String labelId, String labelName) {//跳转短视频列表页，传递标签id和标签名称
        if (isFirstVideoPlay) {
            LabelShortVideoActivity.goAction(this, labelId, labelName);
        }
    }

    /**
     * In the playing state, the first change within a touch is only counted, the second switches
     * to the drag style, and later ones update the time text. For example, a drag produces changes
     * 1, 2 and 3: count, restyle, text. While paused, every change updates the text.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.e("seekBar", "onProgressChanged -  " + progress);
        if (!isInitSeekBar) {//是否初始化进度条了
            return;
        }
        if (isClickSeek) {
            if (mShortVideoPlayView.isPlay() && !isClickPause) {//播放状态下操作了进度条
                if (isDrag == 0) {
                    isDrag++;
                } else {
                    if (!isDragChangeStyle) {//变更进度条样式
                        isDragChangeStyle = true;
                        mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_gray_white_seek_bar));
                        mSeekBar.setThumb(getResources().getDrawable(R.drawable.shape_square_slider));
                        mLyVideoContent.setVisibility(View.GONE);
                        mTvVideoTime.setVisibility(View.VISIBLE);
                        Log.e("seekBar", " onProgressChanged -- 进行了进度条的样式改变操作！！");
                    } else if (isDrag > 0 && isDragChangeStyle) {//变更文字显示
                        setVideoTime(seekBar.getProgress());
                    }
                }
            } else if (isClickPause) {//暂停情况直接改变文字时间即可
                setVideoTime(seekBar.getProgress());
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {//触碰SeekBar
        Log.e("seekBar", "onStartTrackingTouch - " + seekBar.getProgress());
        // isClickSeek stops onVodPlayProgress from overwriting the bar during the touch.
        isClickSeek = true;
        if (seekBar.getParent() != null)
            seekBar.getParent().requestDisallowInterceptTouchEvent(true);//拦截父viewPager事件分发
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.e("seekBar2", "onStopTrackingTouch - " + seekBar.getProgress());
        // The overlay returns only if the drag style was applied; the thin style is restored
        // unless paused, and the seek is applied once on release, in seconds, since the max is the
        // total in seconds.
        if (isDrag > 0 && isDragChangeStyle) {
            mLyVideoContent.setVisibility(View.VISIBLE);
            mTvVideoTime.setVisibility(View.GONE);
        }
        isClickSeek = false;
        isDrag = 0;
        if (!isClickPause) {
            mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_gray_white_thin_seek_bar));
            mSeekBar.setThumb(getResources().getDrawable(R.mipmap.icon_seek_bar_circle));
        }
        isDragChangeStyle = false;
        mShortVideoPlayView.seekTo(seekBar.getProgress());
    }

    @Override
    public void onVodPlayBegin() {
        // Binds the page views once per page, marks playback as begun and reports the view once
        // through isCurrentReport.
        if (!isInitSeekBar) {//表示没有初始化进度条，那么就进一次进度条进行装载
            getCurrentSeekBarInit();//初始化进度条
            mPlayShortVideoAdapter.setCurrentPlayVideoItem(mLastPosition);//设置当前播放的视频项
        }
        mShortVideoPlayView.recoveryNetWork();//表示播放，表示通过，网络已恢复
        isFirstVideoPlay = true;
        if (!isCurrentReport) {
            if (mPresenter != null) {
                mPresenter.videoClickStatistics(mVideoBeanList.get(mLastPosition).id + "");
            }
            isCurrentReport = true;
        }
    }

    @Override
    public void onVodPlayEnd() {//播放完毕自动轮播播放同一个视频
        // Replays the same url; recoveryStyle changes anything only if the video was paused.
        recoveryStyle();//恢复原进度
        mShortVideoPlayView.startPlay("" + mVideoBeanList.get(mLastPosition).url);
    }

    @Override
    public void onVodNetDisconnect() {//网络断开
        // Passes the last known second to the player's error handling.
        mShortVideoPlayView.networkError(mCurProgress);
    }

    @Override
    public void onVodPlayProgress(Bundle param) {
        if (mShortVideoPlayView.isPlay()) {
            // The int division by 1000 happens before Math.ceil, so 2500 ms gives 2.
            mCurProgress = (int) Math.ceil(param.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
            mTotalProgress = (int) Math.ceil(param.getInt("EVT_PLAY_DURATION_MS") / 1000);
            if (mSeekBar != null && !isClickSeek) {//没有触过SeekBar
                // Max and progress are both in seconds; they are skipped while the bar is being
                // touched.
                mSeekBar.setMax(mTotalProgress);
                mSeekBar.setProgress(mCurProgress);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Single mode returns to the main route before the normal back handling.
        if(isSingle){
            RouterHelper.launchNoAnim(this, "/app/MainActivity");
        }
        super.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Removes the transition animation for a back press.
        overridePendingTransition(0, 0);
    }
}
