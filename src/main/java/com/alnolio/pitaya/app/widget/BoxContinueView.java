/*
 * A floating "continue watching" box that shows the cached VideoContinueData (cover, title,
 * teacher) and opens that course when tapped. The close button deletes the cache and hides the
 * box. setContinueBoxView re-reads the cache and shows or hides the box to match. String events on
 * the CONTINUE_BOX_SCROLL_EVENT tag also show or hide it. mRegistered keeps EventBus registration
 * paired across construction, attach, detach and child removal.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.Target;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueData;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BoxContinueView extends RelativeLayout {
    /**
     * Kept so the click listener can launch the course screen.
     */
    private Context mContext;
    private Unbinder binder;
    /**
     * Snapshot taken by the last setContinueBoxView call; null means there is nothing to resume,
     * and taps are ignored.
     */
    private VideoContinueData mCacheData;
    /**
     * Guards against registering twice or unregistering when not registered.
     */
    private boolean mRegistered;

    @BindView(R.id.continue_box)
    View mContinueBox;
    @BindView(R.id.continue_box_close)
    ViewGroup mContinueBoxClose;
    @BindView(R.id.iv_c_course_cover)
    QMUIRadiusImageView mIvCCourseCover;
    @BindView(R.id.tv_c_title)
    TextView mCTitle;
    @BindView(R.id.tv_c_teacher_name)
    TextView mCTeacherName;

    public BoxContinueView(Context context) {
        super(context);
        onCreate(context);
    }

    public BoxContinueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public BoxContinueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    private void onCreate(Context context) {
        mContext = context;
        // Passing this as the parent attaches the inflated layout to this view, and ButterKnife
        // then fills the @BindView fields from it; the binder is kept for unbinding.
        binder = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_box_continue, this));
        // Paired with the unregister in onDetachedFromWindow and re-registered in onAttachedToWindow.
        EventBus.getDefault().register(this);
        mRegistered = true;
        setUpBoxContinue();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered, so the first attach does nothing; this re-registers
        // only after a detach.
        if (!mRegistered) {
            EventBus.getDefault().register(this);
            mRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRegistered) {
            EventBus.getDefault().unregister(this);
            mRegistered = false;
        }
    }

    private void setUpBoxContinue() {
        mContinueBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCacheData == null) {
                    return;
                }
                // Passes the converted data, the open and owned flags, and a fixed source label to
                // the navigation helper.
                ActivityHelper.goDifferentCourse(mContext, VideoContinueData.ToData(mCacheData), mCacheData.isOpen, mCacheData.isHaveIt, "首页-续播小窗-直播");
            }
        });
        mContinueBoxClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleared first, so a later setContinueBoxView finds nothing and
                // keeps the box hidden.
                VideoContinueDataHelper.getInstance().removeCache();
                onScrollUp();
            }
        });
    }

    public void setContinueBoxView(boolean v) {
        // Reads the cache fresh on every call, so the box reflects the latest saved progress or
        // disappears once it is cleared.
        mCacheData = VideoContinueDataHelper.getInstance().getCache();
        if (mCacheData != null) {
            onScrollDown();
            // SIZE_ORIGINAL makes Glide load the cover at its full size instead of fitting it to
            // the view.
            GlideArms.with(this).load(mCacheData.courseCoverUrl).override(Target.SIZE_ORIGINAL).into(mIvCCourseCover);
            mCTitle.setText(mCacheData.courseTitle);
            mCTeacherName.setText(mCacheData.courseTeacherName);
        } else {
            onScrollUp();
        }
    }

    public void onScrollUp() {
        // The visibility check makes repeated calls no-ops, so the fade animation plays only on a
        // real change.
        if (this.getVisibility() != GONE) {
            setVisibility(GONE);
            YoYo.with(Techniques.FadeOutDown).duration(100).playOn(mContinueBox);
        }
    }

    public void onScrollDown() {
        if (this.getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            YoYo.with(Techniques.FadeInUp).duration(100).playOn(mContinueBox);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Clears the bound fields and leaves EventBus, so the flag is reset for
        // onAttachedToWindow.
        binder.unbind();
        EventBus.getDefault().unregister(this);
        mRegistered = false;
    }

    @Subscriber(tag = "CONTINUE_BOX_SCROLL_EVENT")
    public void onBoxContinueScrollChange(String c) {
        if (c.equals("CONTINUE_BOX_SCROLL_EVENT_UP")) {
            onScrollUp();
        } else if (c.equals("CONTINUE_BOX_SCROLL_EVENT_DOWN")) {
            onScrollDown();
        }
    }
}
