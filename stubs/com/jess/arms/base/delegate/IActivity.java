/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/**
 * The screen contract of an activity, run by ActivityLifecycle from inside the activity's
 * super.onCreate: setupActivityComponent, then the layout from initView (0: none is set, no
 * ButterKnife binding), then initData.
 */
public interface IActivity {

    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Whether the activity is registered with the event bus while it lives.
     */
    default boolean useEventBus() {
        return true;
    }

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether the fragments of this activity get the IFragment contract (FragmentLifecycle).
     */
    default boolean useFragment() {
        return true;
    }
}
