/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): written from this app's callers. */
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MagicIndicators without a ViewPager (e.g. tabs over a fragment container): a selection
 * is played to them as a short page scroll from the old index to the new one.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;
    private final int mDuration = 150;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        dispatchPageSelected(selectedIndex);
        if (!smooth) {
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            dispatchPageScrolled(selectedIndex, 0f, 0);
            mLastSelectedIndex = selectedIndex;
            return;
        }
        dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        // A new animation always starts from the last selected index, even if an earlier one was
        // cut off midway, and on end it also sends a final scroll at the selected index; the
        // library starts from the cancelled animator's current value and only sends IDLE at the
        // end.
        mScrollAnimator = ValueAnimator.ofFloat(mLastSelectedIndex, selectedIndex);
        mScrollAnimator.setDuration(mDuration);
        mScrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float positionOffsetSum = (float) animation.getAnimatedValue();
                int position = (int) Math.floor(positionOffsetSum);
                dispatchPageScrolled(position, positionOffsetSum - position, 0);
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchPageScrolled(selectedIndex, 0f, 0);
                dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                mScrollAnimator = null;
            }
        });
        mLastSelectedIndex = selectedIndex;
        mScrollAnimator.start();
    }

    private void dispatchPageSelected(int pageIndex) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageSelected(pageIndex);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
