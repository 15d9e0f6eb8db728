/* Stand-in for ImageViewer 3.x (indi.liyi.viewer): written from this app's callers. */
package indi.liyi.viewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import indi.liyi.viewer.listener.OnBrowseStatusListener;

/**
 * Full-size picture browser placed in a layout. It stays hidden until {@link #watch(int)} opens
 * it at a picture; the pictures are swiped through in a ViewPager and loaded by the
 * {@link ImageLoader}. A tap on a picture or the back key closes it, and the listener is told
 * {@link #STATUS_CLOSED}. With enter/exit animations the picture grows out of, and shrinks back
 * into, the child of the bound view group at the same position (the thumbnail).
 */
public class ImageViewer extends FrameLayout {

    /** Reported to the OnBrowseStatusListener once the viewer has closed. */
    public static final int STATUS_CLOSED = 4;

    private static final long ANIM_DURATION = 250;

    private final List<Object> mImageData = new ArrayList<>();
    private ViewGroup mBindViewGroup;
    private ImageLoader mImageLoader;
    private boolean mOverlayStatusBar;
    private boolean mPlayEnterAnim;
    private boolean mPlayExitAnim;
    private boolean mShowIndex = true;
    private OnBrowseStatusListener mOnBrowseStatusListener;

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
        setFocusableInTouchMode(true);
    }

    /** true: the status bar is hidden while the viewer is open. */
    public ImageViewer overlayStatusBar(boolean overlay) {
        mOverlayStatusBar = overlay;
        return this;
    }

    public ImageViewer imageData(List<?> data) {
        mImageData.clear();
        if (data != null) {
            mImageData.addAll(data);
        }
        return this;
    }

    /** The view group holding the thumbnails, child i showing picture i. */
    public ImageViewer bindViewGroup(ViewGroup viewGroup) {
        mBindViewGroup = viewGroup;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        mImageLoader = loader;
        return this;
    }

    /** The stand-in draws no loading indicator of its own; the app passes null. */
    public ImageViewer loadProgressUI(View progressUI) {
        return this;
    }

    public ImageViewer playEnterAnim(boolean play) {
        mPlayEnterAnim = play;
        return this;
    }

    public ImageViewer playExitAnim(boolean play) {
        mPlayExitAnim = play;
        return this;
    }

    /** true (default): an "index/count" label is shown at the top. */
    public ImageViewer showIndex(boolean show) {
        mShowIndex = show;
        return this;
    }

    public void setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        mOnBrowseStatusListener = listener;
    }

    /** Opens the viewer at picture position. */
    public void watch(int position) {
        if (mImageData.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mImageData.size() - 1));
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

        setStatusBarHidden(mOverlayStatusBar);
        setVisibility(VISIBLE);
        bringToFront();
        requestFocus();
        mWatching = true;
        if (mPlayEnterAnim) {
            final int start = position;
            post(new Runnable() {
                @Override
                public void run() {
                    Rect from = thumbnailRect(start);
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
    }

    /** Closes the viewer (after the exit animation, if one is set). */
    private void close() {
        if (!mWatching || mClosing) {
            return;
        }
        mClosing = true;
        Rect to = mPlayExitAnim && mPager != null ? thumbnailRect(mPager.getCurrentItem()) : null;
        if (to == null) {
            finishClose();
            return;
        }
        setBackgroundColor(Color.TRANSPARENT);
        float sx = to.width() / (float) getWidth();
        float sy = to.height() / (float) getHeight();
        mPager.setPivotX(0);
        mPager.setPivotY(0);
        mPager.animate().translationX(to.left).translationY(to.top).scaleX(sx).scaleY(sy)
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
        setStatusBarHidden(false);
        if (mOnBrowseStatusListener != null) {
            // This stub only ever reports the closed status, whereas the ImageViewer library also
            // reports the stages of opening and closing to this listener.
            mOnBrowseStatusListener.onBrowseStatus(STATUS_CLOSED);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWatching) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateIndex(int position) {
        if (mIndex != null) {
            mIndex.setText((position + 1) + "/" + mImageData.size());
        }
    }

    /** Bounds of the thumbnail of picture position, in this view's coordinates, or null. */
    private Rect thumbnailRect(int position) {
        if (mBindViewGroup == null || position >= mBindViewGroup.getChildCount()
                || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        View thumb = mBindViewGroup.getChildAt(position);
        if (thumb.getWidth() == 0 || thumb.getHeight() == 0) {
            return null;
        }
        int[] t = new int[2];
        int[] me = new int[2];
        thumb.getLocationInWindow(t);
        getLocationInWindow(me);
        int left = t[0] - me[0];
        int top = t[1] - me[1];
        return new Rect(left, top, left + thumb.getWidth(), top + thumb.getHeight());
    }

    private void placeAt(View view, Rect rect) {
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationX(rect.left);
        view.setTranslationY(rect.top);
        view.setScaleX(rect.width() / (float) getWidth());
        view.setScaleY(rect.height() / (float) getHeight());
    }

    private void setStatusBarHidden(boolean hidden) {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (hidden) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (mOverlayStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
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
            // A plain ImageView, so pictures here cannot be pinch-zoomed or dragged away to close,
            // unlike the ImageViewer library, whose pictures take zoom and drag gestures.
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
                mImageLoader.displayImage(mData.get(position), imageView,
                        new ImageLoader.LoadCallback() {
                        });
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
