/* Stand-in for ImageViewer 2.x (com.liyi.viewer): written from this app's callers. */
package com.liyi.viewer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.liyi.viewer.ImageLoader;
import com.liyi.viewer.ViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size picture browser placed in a layout, hidden until {@link #watch()}. It opens at the
 * start position, growing the picture out of its ViewData target; pictures are swiped through
 * in a ViewPager and loaded by the {@link ImageLoader}. A tap on a picture, or the back key
 * passed to {@link #onKeyDown}, shrinks it back into its target and hides the viewer.
 */
public class ImageViewer extends FrameLayout {

    private static final long ANIM_DURATION = 250;

    private final List<Object> mImageData = new ArrayList<>();
    private List<ViewData> mViewData = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mStartPosition;
    private boolean mShowIndex = true;

    private ViewPager mPager;
    private TextView mIndex;
    private boolean mWatching;
    private boolean mClosing;

    public ImageViewer(Context context) {
        super(context);
        init();
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setClickable(true);
    }

    public void setStartPosition(int position) {
        mStartPosition = position;
    }

    /** One entry per picture: where its thumbnail is. */
    public void setViewData(List<ViewData> viewData) {
        mViewData = viewData == null ? new ArrayList<ViewData>() : viewData;
    }

    public void setImageData(List<?> data) {
        mImageData.clear();
        if (data != null) {
            mImageData.addAll(data);
        }
    }

    public void setImageLoader(ImageLoader loader) {
        mImageLoader = loader;
    }

    /** true (default): an "index/count" label is shown at the top. */
    public void showIndex(boolean show) {
        mShowIndex = show;
        if (mIndex != null) {
            mIndex.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** Opens the viewer at the start position. */
    public void watch() {
        if (mImageData.isEmpty()) {
            return;
        }
        final int position = Math.max(0, Math.min(mStartPosition, mImageData.size() - 1));
        removeAllViews();
        mClosing = false;

        mPager = new ViewPager(getContext());
        mPager.setAdapter(new Adapter(new ArrayList<>(mImageData)));
        mPager.setCurrentItem(position, false);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndex = new TextView(getContext());
        mIndex.setTextColor(Color.WHITE);
        mIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = Math.round(16 * getResources().getDisplayMetrics().density);
        addView(mIndex, lp);
        mIndex.setVisibility(mShowIndex ? VISIBLE : GONE);
        updateIndex(position);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                updateIndex(page);
            }
        });

        setVisibility(VISIBLE);
        bringToFront();
        mWatching = true;
        post(new Runnable() {
            @Override
            public void run() {
                ViewData from = viewData(position);
                if (from != null && mPager != null) {
                    placeAt(mPager, from);
                    setBackgroundColor(Color.TRANSPARENT);
                    mPager.animate().translationX(0).translationY(0).scaleX(1).scaleY(1)
                            .setDuration(ANIM_DURATION).setListener(null)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    setBackgroundColor(Color.BLACK);
                                }
                            }).start();
                }
            }
        });
    }

    /**
     * The activity passes its key events here: back closes the viewer while it is open and
     * returns true; anything else returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWatching) {
            close();
            return true;
        }
        return false;
    }

    private void close() {
        if (!mWatching || mClosing) {
            return;
        }
        mClosing = true;
        ViewData to = mPager != null ? viewData(mPager.getCurrentItem()) : null;
        if (to == null) {
            finishClose();
            return;
        }
        setBackgroundColor(Color.TRANSPARENT);
        mPager.setPivotX(0);
        mPager.setPivotY(0);
        mPager.animate().translationX(to.getTargetX()).translationY(to.getTargetY())
                .scaleX(to.getTargetWidth() / getWidth())
                .scaleY(to.getTargetHeight() / getHeight())
                .setDuration(ANIM_DURATION).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finishClose();
                    }
                }).start();
    }

    private void finishClose() {
        mWatching = false;
        mClosing = false;
        setVisibility(GONE);
        removeAllViews();
        mPager = null;
        mIndex = null;
        setBackgroundColor(Color.BLACK);
    }

    private void updateIndex(int position) {
        if (mIndex != null) {
            mIndex.setText((position + 1) + "/" + mImageData.size());
        }
    }

    /** The target of picture position if it has a size and this view is laid out, else null. */
    private ViewData viewData(int position) {
        if (position < 0 || position >= mViewData.size() || getWidth() == 0
                || getHeight() == 0) {
            return null;
        }
        ViewData data = mViewData.get(position);
        if (data == null || data.getTargetWidth() <= 0 || data.getTargetHeight() <= 0) {
            return null;
        }
        return data;
    }

    private void placeAt(View view, ViewData data) {
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationX(data.getTargetX());
        view.setTranslationY(data.getTargetY());
        view.setScaleX(data.getTargetWidth() / getWidth());
        view.setScaleY(data.getTargetHeight() / getHeight());
    }

    private class Adapter extends PagerAdapter {

        private final List<Object> mData;

        Adapter(List<Object> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // This is a plain ImageView, so a picture here cannot be pinch-zoomed or dragged,
            // unlike in the library's viewer.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) {
                mImageLoader.displayImage(position, mData.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
