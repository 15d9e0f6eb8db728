/* Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx build): written from this app's callers. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment with a visibility callback pair: onSupportVisible when it is resumed, not hidden, the
 * current page of its pager (user-visible hint) and its parent is visible; onSupportInvisible when
 * any of that stops. The first visible moment also calls onLazyInitView. Child fragments follow
 * their parent. It loads, shows/hides and finds child fragments, and starts/pops/finds siblings.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;

    private boolean mIsSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host activity is accepted here, whereas Fragmentation itself throws when the host
        // activity does not implement its ISupportActivity.
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsSupportVisible && isParentAndSelfVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        if (!hidden && !mIsSupportVisible && isParentAndSelfVisible()) {
            dispatchSupportVisible(true);
        } else if (hidden && mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !mIsSupportVisible && isParentAndSelfVisible()) {
            dispatchSupportVisible(true);
        } else if (!isVisibleToUser && mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    private boolean isParentAndSelfVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (!(child instanceof SupportFragment)) {
                continue;
            }
            SupportFragment supportChild = (SupportFragment) child;
            if (visible) {
                if (supportChild.isResumed() && !supportChild.mIsSupportVisible && supportChild.isParentAndSelfVisible()) {
                    supportChild.dispatchSupportVisible(true);
                }
            } else if (supportChild.mIsSupportVisible) {
                supportChild.dispatchSupportVisible(false);
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Transactions.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Transactions.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Starts a fragment over this one, in this fragment's container. */
    public void start(ISupportFragment toFragment) {
        Transactions.start(getParentFragmentManager(), this, toFragment);
    }

    public void pop() {
        Transactions.pop(getParentFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return Transactions.find(getParentFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return Transactions.find(getChildFragmentManager(), fragmentClass);
    }
}
