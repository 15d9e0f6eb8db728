/*
 * Banner carousel that wraps a ViewPager and pads the pages so the loop looks endless. For n
 * banners the pages are [last, 1..n, first], and showing starts at index 1. The page-change
 * listener tracks the previous and next index, moves the indicator dot to position minus one, and
 * restarts a one-shot 3 s timer task that posts a move to mNextItem. When scrolling stops on a
 * padding copy, the listener jumps without animation to the matching real page. Clicks on
 * HomeCourseBean banners go to PageClickCallback by eventType, and clicks on BannerResult items go
 * to ImageClickListener by type.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerResult;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告栏, 简单的ViewPager
 */

public class HomeAdViewPager extends AutoFrameLayout {
    // ViewPager的滑动时间间隔
    private static final int TIME_DELAY = 3000;
    ViewPager mViewPager;
    private View mView;
    private Context mContext;
    // 广告栏数量
    private int mLength;
    AdsPagerAdapter adapter;
    // 下一页的坐标
    int mNextItem = 1;
    // 上一页的坐标
    private int mPreItem = 0;
    private LinearLayout mLlIndicator;
    LinearLayout mLlSelectPost; // 获取专业信息
    private ClickCallback<View> mOnClickIndustry;
    private PageClickCallback mOnPageClickListener; // 首页事件跳转
    private ImageClickListener mImageClickListener; // 首页事件跳转

    // viewpager的滑动监听 (防止越界和滑动控制指示点)
    private ViewPager.OnPageChangeListener mChangeListener = new ViewPager.OnPageChangeListener() {

        // 滑动方向 右为true
        private boolean isLeftScroll = false;

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Jumps happen only once scrolling is idle, so swapping a copy for its real
            // page is not seen. Landing on the trailing copy goes to page 1. Landing on the
            // leading copy while moving back goes to page mLength.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // With banners A, B and C the pages are C, A, B, C, A at indices 0 to 4. Resting
                // on index 4, the copy of A, jumps to index 1, the real A.
                if (mPreItem == mLength + 1) {
                    mViewPager.setCurrentItem(1, false);
                } else if (isLeftScroll && mPreItem == 0) {
                    // Resting on index 0, the copy of C, jumps to index 3, the real C. Before any
                    // selection mPreItem is 0 and isLeftScroll is false, so an early idle state
                    // does not jump.
                    mViewPager.setCurrentItem(mLength, false);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // An equal index leaves the direction flag unchanged. isLeftScroll ends up true when
            // the selection moved to a lower index.
            if (mPreItem < position) {
                isLeftScroll = false;
            } else if (mPreItem > position) {
                isLeftScroll = true;
            }
            // 上一页的坐标
            mPreItem = position;
            // 下一页的坐标
            mNextItem = position + 1;
            // 导航栏切换
            if (position > 0 && position < mLength + 1) {
                // Indices 0 and mLength + 1 are copies, so the dots stay as they are. The idle
                // jump to the real page selects again and updates the dot then.
                resetIndicator(position - 1);
            }
            if (mLength > 1) {
                // Each selection replaces the pending task with a fresh 3 s one, which gives a
                // chain: the task fires, the page changes, and onPageSelected schedules the next
                // task. A single banner never starts the chain.
                setupSwitchTimer();
            }
        }
    };
    /**
     * One timer thread is shared by every switch task. The tasks run once and are replaced rather
     * than repeated.
     */
    private Timer mSwitchTimer = new Timer();
    /**
     * Holds the pending switch task, or null. cancelTimerTask and onDestroy check it.
     */
    private TimerTask mSwitchTask;
    /**
     * Bound to this view's context. Every banner image is loaded through it.
     */
    private final RequestManager mRequestManager;

    public HomeAdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        mRequestManager = Glide.with(getContext());
    }

    private void initView(Context context) {
        mContext = context;
        // Because attachToRoot is true, inflate returns the root passed in. mView is therefore
        // this layout itself, and the lookups below search its children.
        mView = LayoutInflater.from(mContext).inflate(com.alnolio.pitaya.R.layout.layout_ad_viewpager, this,
                true);
        mViewPager = (ViewPager) mView.findViewById(R.id.vp_ad);
        mLlIndicator = (LinearLayout) mView.findViewById(R.id.ll_indicator);
        mLlSelectPost = (LinearLayout) mView.findViewById(R.id.ll_select_post);

        // A click here is forwarded only when an industry callback has been set; otherwise it is
        // ignored.
        mLlSelectPost.setOnClickListener(view -> {
            if (mOnClickIndustry != null) mOnClickIndustry.onItemClick(view);
        });
    }

    public void hideView(boolean hideView){
        if(mView != null){
            // Toggles only the root_view child between GONE and VISIBLE. This frame layout itself
            // keeps its visibility.
            mView.findViewById(R.id.root_view).setVisibility(hideView ? GONE : VISIBLE);
        }
    }

    private void loadImage(RequestManager requestManager, String url, ImageView imageView) {
        // An empty or null URL shows a plain colour resource instead.
        if (TextUtils.isEmpty(url)) {
            requestManager.load(R.color.colorF3F3F3).into(imageView);
        } else {
            // Centre-crops the image and rounds only the top corners, with a radius of 8 dp
            // converted to pixels and a margin of 0.
            requestManager.load(url).apply(new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 8), 0, RoundedCornersTransformation.CornerType.TOP))).into(imageView);
        }
    }

    // 设置ViewPager显示的内容
    public void setupViewPager(List<HomeCourseBean.BannersBean> bannerList) {
        // A null list returns before anything changes.
        if (bannerList == null) return;
        // mLength is set before the size check, so an empty list sets it to 0 and leaves the pages
        // and dots as they were.
        mLength = bannerList.size();
        List<View> imageViatList = new ArrayList<>();

        if (bannerList.size() > 0) {
            //在集合开头添加最后一张图片
            imageViatList.add(generateView(mRequestManager, bannerList.get(mLength - 1)));
            //正常的所有广告的图片
            for (int i = 0; i < mLength; i++) {
                // The real banners fill indices 1 to n. For A, B, C the full list becomes C, A, B,
                // C, A, which is n + 2 pages.
                imageViatList.add(generateView(mRequestManager, bannerList.get(i)));
            }
            //在集合末尾添加第一张图片
            imageViatList.add(generateView(mRequestManager, bannerList.get(0)));
            // 指示器
            if (adapter == null) {
                // The dot row is built only on the first call, one dot per banner.
                for (int i = 0; i < mLength; i++) {
                    ImageView imageView = generateIndicator(i);
                    mLlIndicator.addView(imageView);
                }
                adapter = new AdsPagerAdapter(imageViatList);
                mViewPager.setAdapter(adapter);
            } else {
                // Later calls pass the new pages to notifyData and keep the dots from the first
                // call, so the dot count stays at the first call's length.
                adapter.notifyData(imageViatList);
            }
            // The listener is added on every call that has banners.
            mViewPager.addOnPageChangeListener(mChangeListener);
            //默认显示第一页
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Uses the same padded layout as setupViewPager, but builds pages with generateView2 for
     * BannerResult items, so clicks go to ImageClickListener. Both methods share adapter, dots,
     * mLength and the timer state.
     */
    public void setupViewPager2(List<BannerResult.ListBean> bannerList) {
        if (bannerList == null) return;
        mLength = bannerList.size();
        List<View> imageViatList = new ArrayList<>();

        if (bannerList.size() > 0) {
            //在集合开头添加最后一张图片
            imageViatList.add(generateView2(mRequestManager, bannerList.get(mLength - 1)));
            //正常的所有广告的图片
            for (int i = 0; i < mLength; i++) {
                imageViatList.add(generateView2(mRequestManager, bannerList.get(i)));
            }
            //在集合末尾添加第一张图片
            imageViatList.add(generateView2(mRequestManager, bannerList.get(0)));
            // 指示器
            if (adapter == null) {
                for (int i = 0; i < mLength; i++) {
                    ImageView imageView = generateIndicator(i);
                    mLlIndicator.addView(imageView);
                }
                adapter = new AdsPagerAdapter(imageViatList);
                mViewPager.setAdapter(adapter);
            } else {
                adapter.notifyData(imageViatList);
            }
            mViewPager.addOnPageChangeListener(mChangeListener);
            //默认显示第一页
            mViewPager.setCurrentItem(1);
        }
    }

    // 生成广告ImageView
    private ImageView generateView(RequestManager requestManager, HomeCourseBean.BannersBean entity) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadImage(requestManager, entity.image.url, imageView);
        // The click handler captures this entity. Both padding copies therefore behave like the
        // real banner they copy.
        addImageViewClickListener(imageView, entity);

        return imageView;
    }

    private ImageView generateView2(RequestManager requestManager, BannerResult.ListBean entity) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);//不设置这个，imageview自身的宽高比例与资源图片实际宽高比例可能会不一致，加上这行代码，就将imageview自身的宽高比例调为适合资源图片
        loadImage(requestManager, entity.photoUrl, imageView);
        addImageViewClickListener2(imageView, entity);
        return imageView;
    }

    // 为各个点击区域添加监听事件
    private void addImageViewClickListener(ImageView imageView, HomeCourseBean.BannersBean entity) {
        imageView.setOnClickListener(view -> {
            // Nothing happens until a callback is set. Unknown eventType values fall through to
            // default and are ignored.
            if (mOnPageClickListener != null && entity != null) {
                switch (entity.eventType) {
                    case 1: // H5
                        mOnPageClickListener.onEventWebView(entity.eventContent);
                        break;

                    case 2: // 课程内容介绍
                        mOnPageClickListener.onEventCourseIntro(entity.isLive,entity.eventContent);
                        break;

                    case 3: // app
                        mOnPageClickListener.onEventApp(entity.appData);
                        break;

                    case 4:
                        mOnPageClickListener.onEventLive(entity.eventContent);
                        break;
                    case 5:
                        mOnPageClickListener.onEventNew(entity.eventContent);
                        break;
                    case 6:
                        mOnPageClickListener.onEventCourseKind(entity.eventContent);
                        break;
                    case 7:
                        mOnPageClickListener.onEventCourseKindPay(entity.eventContent);
                        break;
                    case 8: // VIP购买商品页
                        mOnPageClickListener.onEventVipPay(entity.eventContent);
                        break;
                    case 9: // 问答详情页
                        mOnPageClickListener.onQaDetailClick(entity.eventContent);
                        break;
                    case 10: // 直播
                        try {
                            // eventContent must be a JSON object. On a parse error the exception
                            // is printed and the click has no effect.
                            JSONObject object = new JSONObject(entity.eventContent);
                            String classId = object.optString("id");
                            Long liveEndTime = object.optLong("liveEndTime");
                            String myScene = object.optString("myScene");
                            String courseLiveUrl = object.optString("courseLiveUrl");
                            // optString returns an empty string for a missing key. So the
                            // share-live path needs myScene exactly "2" and a non-empty
                            // courseLiveUrl.
                            if (myScene.equals("2") && !courseLiveUrl.isEmpty()) {
                                mOnPageClickListener.onEventWxToShareLive("" + courseLiveUrl);
                            } else {
                                // liveEndTime is taken as seconds and multiplied by 1000 to get
                                // milliseconds. A missing key gives 0.
                                boolean today = DateUtils.judgeDateIsToday(liveEndTime * 1000);
                                mOnPageClickListener.onEventBlvLive(classId, today);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 11://短视频
                        try {
                            // A single short video item is parsed with Gson and sent as a
                            // one-element list. Any exception is printed and swallowed.
                            VideoListBean.ShortVideoListBean.ListBean bean = new Gson().fromJson(entity.eventContent, VideoListBean.ShortVideoListBean.ListBean.class);
                            if (bean != null) {
                                List<VideoListBean.ShortVideoListBean.ListBean> listBeans = new ArrayList<>();
                                listBeans.add(bean);
                                mOnPageClickListener.onEventShortVideo(listBeans);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 12:
                        try {
                            JSONObject jsonBean = new JSONObject(entity.eventContent);
                            String inviteUrl = jsonBean.optString("url");
                            // The key is read with a capital I, "Id", and is case-sensitive.
                            String cardId = jsonBean.optString("Id");
                            mOnPageClickListener.onEventNiuShang(inviteUrl, cardId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 13://活动

                        try {
                            JSONObject jsonBean = new JSONObject(entity.eventContent);
                            String type = jsonBean.optString("type");
                            // The type selects which key holds the link. For
                            // {"type":"1","activityDetailUrl":"x"} the callback gets "x"; any
                            // other type reads "url".
                            String activityDetailUrl = type.equals("1") ? "activityDetailUrl" : "url";
                            String inviteUrl = jsonBean.optString(activityDetailUrl);
                            mOnPageClickListener.onEventActivities(inviteUrl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 14://icon VIP权益介绍
                        mOnPageClickListener.onEventVipDetails();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void addImageViewClickListener2(ImageView imageView, BannerResult.ListBean entity) {
        imageView.setOnClickListener(view -> {
            // Only the three BannerResult event constants are handled. Other types, or a null
            // entity, do nothing.
            if (mImageClickListener != null && entity != null) {
                switch (entity.type) {
                    case BannerResult.EVENT_PREVIEW_COURSE_MORE: // 爆品预售, button
                        mImageClickListener.onEventPreviewCourseMore();
                        break;

                    case BannerResult.EVENT_UNICORN_LIVE_MORE: // 独角兽直播, button
                        mImageClickListener.onEventUnicornLiveCourseMore();
                        break;
                    case BannerResult.EVENT_H5: // 活动专题页
                        mImageClickListener.onEventH5(entity.activityUrl);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private String reBuildUrl(String eventContent, String userId) {
        // A null userId returns the content unchanged. For example "a.html" becomes
        // "a.html?userId=5", and "a.html?x=1" becomes "a.html?x=1&userId=5".
        if (userId != null) {
            if (eventContent.contains("?")) {
                eventContent = eventContent + "&userId=" + userId;
            } else {
                eventContent = eventContent + "?userId=" + userId;
            }
        }
        return eventContent;
    }

    // 生成指示点图片
    private ImageView generateIndicator(int pos) {
        ImageView imageView = (ImageView) LayoutInflater.from(getContext())
                .inflate(com.alnolio.pitaya.R.layout.layout_ad_pager_indicator, mLlIndicator, false);
        // Every dot after the first gets an 8 dp left gap and starts unselected. Dot 0 starts
        // selected, which matches the initial page 1.
        if (pos > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            lp.leftMargin = (int) DeviceUtils.dpToPixel(GlobalContext.getContext(), 8f);
        }
        if (pos > 0) {
            imageView.setImageResource(com.alnolio.pitaya.R.drawable.shape_ad_unselect);
        } else {
            imageView.setImageResource(com.alnolio.pitaya.R.drawable.shape_ad_select);
        }
        return imageView;
    }

    // 重置导航栏
    private void resetIndicator(int pos) {
        // Selects dot pos and clears all others. A pos outside the dot range leaves every dot
        // unselected.
        int childCount = mLlIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) mLlIndicator.getChildAt(i);
            if (i == pos) {
                imageView.setImageResource(com.alnolio.pitaya.R.drawable.shape_ad_select);
            } else {
                imageView.setImageResource(com.alnolio.pitaya.R.drawable.shape_ad_unselect);
            }
        }
    }

    /**
     * 用于重设ViewPager位置
     */
    public void resetViewPager() {
        // On the trailing copy it jumps without animation to page 1. Otherwise it animates one
        // page forward to mNextItem.
        if (mPreItem == mLength + 1) {
            mViewPager.setCurrentItem(1, false);
        } else {
            mViewPager.setCurrentItem(mNextItem);
        }
    }

    // 设置自动轮换定时器
    private void setupSwitchTimer() {
        // Any pending task is cancelled first, so at most one switch task is queued at a time.
        cancelTimerTask();
        mSwitchTask = new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the timer thread, so the page change is posted to this view's
                // UI thread.
                post(() -> mViewPager.setCurrentItem(mNextItem));
            }
        };
        mSwitchTimer.schedule(mSwitchTask, TIME_DELAY);
    }

    // 重置定时器
    private void resetSwitchTimer() {
        // Does the same as setupSwitchTimer: it cancels the pending task and schedules a new
        // one-shot move after 3 s.
        cancelTimerTask();
        mSwitchTask = new TimerTask() {

            @Override
            public void run() {
                post(() -> mViewPager.setCurrentItem(mNextItem));
            }
        };
        mSwitchTimer.schedule(mSwitchTask, TIME_DELAY);
    }

    // 取消定时器
    private void cancelTimerTask() {
        if (mSwitchTask != null) {
            // Only the task is cancelled. The shared Timer stays usable for the next schedule.
            mSwitchTask.cancel();
            mSwitchTask = null;
        }
    }

    /**
     * 销毁Timer
     */
    public void onDestroy() {
        // Cancels and drops the whole Timer, but only when a task has been set. Nothing in this
        // class creates a new Timer afterwards.
        if (mSwitchTask != null) {
            mSwitchTimer.cancel();
            mSwitchTimer = null;
        }
    }

    public void setIndicatorGone(){
        // Hides the dot row only; it is still updated on page changes.
        if (mLlIndicator != null)
            mLlIndicator.setVisibility(GONE);
    }

    public void setOnPostIndustryClickListener(ClickCallback<View> listener) {
        mOnClickIndustry = listener;
    }

    public void setOnPageClickListener(PageClickCallback listener) {
        // Replaces any earlier callback. Passing null turns off banner click dispatch.
        mOnPageClickListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        mImageClickListener = listener;
    }

    /**
     * Generic single-item click callback, used here for the ll_select_post view.
     */
    public interface ClickCallback<T> {
        void onItemClick(T t);
    }

    /**
     * Has one method per eventType handled in addImageViewClickListener. Most receive eventContent
     * as it is; cases 10 to 13 parse it as JSON first, and case 3 passes appData.
     */
    public interface PageClickCallback {
        void onQaDetailClick(String id);//跳转问答详情

        void onEventWebView(String url); // 跳转h5

        void onEventApp(String appData); // 跳转app

        void onEventLive(String url); // 跳转大咖直播

        void onEventCourseIntro(int isLive, String streamId); // 课程详情

        void onEventNew(String topicId); // 新手学院

        void onEventCourseKind(String id); // 达人课

        void onEventCourseKindPay(String id); // 达人课品宣页

        void onEventVipPay(String id); // 订单支付页

        /**
         * isToday tells whether liveEndTime, read in seconds, falls on the current day.
         */
        void onEventBlvLive(String streamId, boolean isToday);//直播

        void onEventShortVideo(List<VideoListBean.ShortVideoListBean.ListBean> bean);

        void onEventNiuShang(String inviteUrl, String id);//进入活动详情

        void onEventWxToShareLive(String authWxToLiveUrl);//直播入口

        void onEventActivities(String id);//新的活动页

        void onEventVipDetails();//VIP权益介绍
    }

    /**
     * Receives clicks from the BannerResult pages built by setupViewPager2.
     */
    public interface ImageClickListener {
        void onEventPreviewCourseMore(); // 点击爆品预售更多按钮

        void onEventUnicornLiveCourseMore(); // 点击独角兽直播更多按钮

        void onEventH5(String url); // 广告页面
    }
}
