/*
 * Shows one "today live" course at a time and cycles through a list by sliding the next entry up
 * from below while the current one slides up and out. setDatas stores the list, fills the hidden
 * child with the first bean and schedules runnable, which advances index and refills the view
 * every 5 s while more than one bean exists. setDataForView always fills getNextView() and then
 * calls showNext, so the two children built by makeView take turns on screen. A tap reports the
 * bean at index to an OnTodyLiveClickListener. stop, a new setDatas call or detaching from the
 * window cancels the rotation.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.ArrayList;
import java.util.List;

public class CustomeSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {

    /**
     * Position in arrays of the bean shown last; setDatas resets it to 0 and runnable advances it
     * modulo size.
     */
    private int index;
    private List<HomeCourseBean.TodayLiveBean> arrays;
    /**
     * Count taken by setDatas from the list it gets; runnable rotates only while this is above 1.
     */
    private int size;
    private boolean mAttached;
    private OnTodyLiveClickListener mListener;

    public CustomeSwitcherView(Context context) {
        super(context);
        init();
    }

    public CustomeSwitcherView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    /**
     * setFactory makes ViewSwitcher build both children at once, so it has to run before
     * setDataForView calls getNextView. The View click listener set here is this view itself, not
     * the OnTodyLiveClickListener overload.
     */
    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        this.setFactory(this);
        this.setInAnimation(animIn());
        this.setOutAnimation(animOut());
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            HomeCourseBean.TodayLiveBean todayLiveBean = null;
            // With no data the listener still fires, with null.
            if (arrays != null && arrays.size() > 0) {
                todayLiveBean = arrays.get(index);
            }
            mListener.onClick(todayLiveBean);
        }
    }

    @Override
    public View makeView() {
        // The inflated root has to be a LinearLayout because setDataForView casts getNextView() to
        // one.
        View v = View.inflate(getContext(), R.layout.item_today_live, null);
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    private Animation animIn() {
        // The incoming view starts one full own height below its place (Y 1.0) and ends in place,
        // over 500 ms with acceleration.
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, -0.0f);
        a.setDuration(500);
        a.setInterpolator(new AccelerateInterpolator());
        return a;
    }

    private Animation animOut() {
        // The outgoing view moves from its place to one own height above (Y -1.0) with the same
        // timing, so both views scroll up together.
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        a.setDuration(500);
        a.setInterpolator(new AccelerateInterpolator());
        return a;
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        try {
            // Dropping the pending swap means no refill or showNext runs after the view leaves the
            // window.
            removeCallbacks(runnable);
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only pauses the cycle; nothing here restarts it except a later setDatas.
     */
    public void stop() {
        removeCallbacks(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With size 3, index steps 0, 1, 2, 0 and so on. With size 1 nothing changes and no
            // repost happens, which ends the loop.
            if (size > 1) {
                index++;
                index = index % size;
                // If arrays holds fewer entries than size, the refill is skipped but the timer
                // keeps rescheduling.
                if (arrays != null && arrays.size() > index) {
                    setDataForView(arrays.get(index));
                }
                postDelayed(this, 5000);
            }
        }
    };

    /**
     * Overload taking the course callback, separate from View.setOnClickListener, which init
     * points at this view.
     */
    public void setOnClickListener(OnTodyLiveClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
    }

    public void setDatas(List<HomeCourseBean.TodayLiveBean> datas) {
        // Cancels the running cycle before the data is swapped, so only one chain of runnable
        // posts is active.
        removeCallbacks(runnable);
        index = 0;
        size = datas != null ? datas.size() : 0;
        arrays = datas;
        if (size > 0 && arrays != null && arrays.size() > 0) {
            setDataForView(arrays.get(index));
            // The first step comes after 500 ms, so bean 1 replaces bean 0 half a second after
            // setDatas; each later step waits 5000 ms.
            postDelayed(runnable, 500);
        } else {
            // setDataForView ignores null, so a null or empty list leaves the last shown course on
            // screen.
            setDataForView(null);
        }
    }

    private void setDataForView(HomeCourseBean.TodayLiveBean datum) {
        if (datum != null) {
            // Fills the hidden child, not the visible one; showNext at the end animates it in.
            LinearLayout nextView = (LinearLayout) getNextView();
            ImageView iv_course_cover = nextView.findViewById(R.id.iv_course_cover);
            ImageView iv_living = nextView.findViewById(R.id.iv_living);
            TextView tv_free = nextView.findViewById(R.id.tv_free);
            TextView tv_course_name = nextView.findViewById(R.id.tv_course_name);
            TextView tv_teacher_name = nextView.findViewById(R.id.tv_teacher_name);
            TextView tv_course_time = nextView.findViewById(R.id.tv_course_time);
            Glide.with(getContext()).load(datum.cover).apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading)).into(iv_course_cover);
            if (datum.isFree != null) {
                if (1 == datum.isFree) {
                    tv_free.setVisibility(View.VISIBLE);
                    // The first two characters are painted transparent, leaving a blank gap at the
                    // start of the name while tv_free is shown.
                    SpannableStringBuilder style = new SpannableStringBuilder("缩进 " + datum.courseName);
                    style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_course_name.setText(style);
                } else {
                    tv_free.setVisibility(View.GONE);
                    tv_course_name.setText(datum.courseName);
                }
            } else {
                tv_free.setVisibility(View.GONE);
                tv_course_name.setText(datum.courseName);
            }
            if (datum.isOnClass != null) {
                if (1 == datum.isOnClass) {
                    iv_living.setVisibility(View.VISIBLE);
                    // Darkens the cover with translucent black while the class is live. The other
                    // branches reset the filter to fully transparent because the two children are
                    // reused and would otherwise keep the old tint.
                    iv_course_cover.setColorFilter(0x55000000);
                    GlideArms.with(getContext())
                            .asGif()
                            .load(R.mipmap.gif_living)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(iv_living);
                } else {
                    iv_course_cover.setColorFilter(0x00000000);
                    iv_living.setVisibility(View.GONE);
                }
            } else {
                iv_course_cover.setColorFilter(0x00000000);
                iv_living.setVisibility(View.GONE);
            }
            tv_teacher_name.setText(datum.teacher.teacherName);
            tv_course_time.setText(datum.classTime);
            showNext();
        }
    }

    public interface OnTodyLiveClickListener {
        void onClick(HomeCourseBean.TodayLiveBean todayLiveBean);
    }

}
