/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * The application (and its delegate), which owns the AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
