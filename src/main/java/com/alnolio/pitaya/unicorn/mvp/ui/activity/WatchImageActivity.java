/*
 * Shows a lesson's pages as images in a horizontal pager and records how many seconds each page is
 * viewed. The routed extras supply the pages and the lesson and resource ids. initData builds the
 * adapter, moves to the last-viewed page, starts ProgressUploadService in the foreground and
 * starts a per-second counter. Each page change and each onStop writes a StudyProgressCache for
 * the page being left. onDestroy posts a tagged EventBus event that asks the upload service to
 * upload.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tmall.ultraviewpager.UltraViewPager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.unicorn.di.component.DaggerWatchImageComponent;
import com.alnolio.pitaya.unicorn.di.module.WatchImageModule;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.WatchImagePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PPTPageAdapter;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * <pre>
 *     desc  ：图片观看界面
 * </pre>
 */
@Route(path = "/study/WatchImageActivity")
public class WatchImageActivity extends MySupportActivity<WatchImagePresenter> implements WatchImageContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager mViewPager;

    @Autowired
    List<LessonInfoBean.ContentListBean>  mContentList; //课程包含页面数据
    @Autowired
    String mLessonName;      //课程名称
    @Autowired
    String mLessonId;        //课程Id
    @Autowired
    String mResourceId;
    /**
     * Read as 1-based when the screen opens, but replaced with the 0-based pager position in
     * onPageSelected.
     */
    @Autowired
    int mSeeResourceIndex;  //上次观看到第几页

    private PPTPageAdapter mImagePageAdapter;
    private Disposable mDisposable;
    /**
     * Seconds counted for the current page. It rises only while isActivityVisible is true and goes
     * back to 0 on each page change and on onStop.
     */
    private long mWatchTime = 0L;                  //计时
    /**
     * First urlSet entry of the current page. A page whose urlSet is empty or null leaves the
     * previous page's entry in place.
     */
    private LessonInfoBean.ContentListBean.UrlSetBean mUrlSetBean; //当前页面对象
    private boolean isActivityVisible = true;
    private StudyProgressCache mStudyProgressCache;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWatchImageComponent
                .builder()
                .appComponent(appComponent)
                .watchImageModule(new WatchImageModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_watch_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initAdapter();
        initListener();

        //加载上一次观看的位置
        int seeResourceIndex = mSeeResourceIndex;
        // Worked example: an extra of 3 selects pager item 2, the third page, and an extra of 0
        // selects item 0. The field keeps the value 3 until a page change overwrites it.
        if (seeResourceIndex > 0) {
            seeResourceIndex --;
            setUrlSetBean(seeResourceIndex);
            mViewPager.setCurrentItem(mSeeResourceIndex-1);
        } else {
            setUrlSetBean(seeResourceIndex);
            mViewPager.setCurrentItem(mSeeResourceIndex);
        }
        // Reads getCurrentItem, so it must run after setCurrentItem.
        setPageCount();
        startProgressUploadService();
        startCountTime();
    }

    public void startProgressUploadService() {
        Intent intent = new Intent(WatchImageActivity.this, ProgressUploadService.class);
        intent.putExtra("INTENT_IS_IMAGE_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(WatchImageActivity.this, intent);
    }

    /**
     * Disposing the old subscription and zeroing the count gives each page a fresh timer. The
     * first tick comes with no delay, so one second is counted at once.
     */
    public void startCountTime() {
        unSubscribe(mDisposable);
        mWatchTime = 0L;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks still arrive while paused but are not counted.
                        if (isActivityVisible) {
                            mWatchTime ++ ;
                        }
                        Timber.d("图片计时："+mWatchTime);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes nothing unless at least one second was counted. Start progress is the current
     * mSeeResourceIndex, total progress is the adapter's page count, and the part resource id
     * comes from mUrlSetBean.
     */
    public void saveCacheData() {
        if (mWatchTime > 0){
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mSeeResourceIndex);
            mStudyProgressCache.setDuration((int) mWatchTime);
            mStudyProgressCache.setMemberId(UnicornCurUserInfoCache.memberId);
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setTotalProgress(mImagePageAdapter.getCount());
            mStudyProgressCache.setPartResourceId(mUrlSetBean.resourceId);
            mStudyProgressCache.setResourceId(mResourceId);
            mStudyProgressCache.save();
        }
    }

    private void initListener() {
        // saveCacheData must run before mSeeResourceIndex and mUrlSetBean move to the new page,
        // because it reads them for the page being left. startCountTime then restarts the count.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //保存上一页的学习进度
                saveCacheData();
                mSeeResourceIndex = position;
                setUrlSetBean(mSeeResourceIndex);
                setPageCount();
                startCountTime();
            }
        });

        mTitleBarView.setBackListener(v -> {
            finish();
        });
    }

    /**
     * position must be a valid index into mContentList. Only the first urlSet entry is used.
     */
    private void setUrlSetBean(int position) {
        if (mContentList.get(position) != null) {
            if (mContentList.get(position).urlSet != null && mContentList.get(position).urlSet.size()>0) {
                mUrlSetBean = mContentList.get(position).urlSet.get(0);
            }
        }
    }

    private void setPageCount() {
        // Worked example: current item 1 of a 5-page adapter shows "2页/5页".
        mTitleBarView.setRightText(String.valueOf(mViewPager.getCurrentItem()+1) + "页/" + mImagePageAdapter.getCount() +"页");
    }

    private void initAdapter() {
        mImagePageAdapter = new PPTPageAdapter(this, mContentList);
        mViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        mViewPager.setAdapter(mImagePageAdapter);
    }

    private void initTopbar() {
        mTitleBarView.setTitle(mLessonName);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Applies the slide-out animation after the base class has handled back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves whenever the screen leaves view, then resets the counter.
        saveCacheData();
        mWatchTime = 0L;
    }

    @Override
    protected void onDestroy() {
        // Stops the counter before the upload request is posted.
        unSubscribe(mDisposable);
        //通知上传服务上传学习进度
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }

}
