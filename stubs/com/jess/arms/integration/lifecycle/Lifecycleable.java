/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * A screen whose lifecycle events are emitted on a subject, so that RxLifecycleUtils can end
 * subscriptions with it.
 */
public interface Lifecycleable<E> {

    @NonNull
    Subject<E> provideLifecycleSubject();
}
