/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/**
 * The screen contract of a fragment, run by FragmentLifecycle: setupFragmentComponent after
 * onCreate; the fragment's onCreateView returns initView; initData once its activity is created.
 */
public interface IFragment {

    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * Whether the fragment is registered with the event bus while it lives.
     */
    default boolean useEventBus() {
        return true;
    }

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Data handed to the fragment by its owner; the fragments that take some override this.
     */
    default void setData(@Nullable Object data) {
    }
}
