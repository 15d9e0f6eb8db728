/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityEvent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Runs the screen contract of every activity that implements IActivity, from inside its
 * super.onCreate: registers it with the event bus (useEventBus()), calls setupActivityComponent,
 * sets the layout that initView returns (when not 0) and binds its views with ButterKnife, then
 * calls initData. It keeps AppManager's activity stack, emits ActivityEvents to
 * ActivityLifecycleable activities, and registers FragmentLifecycle (and the app's fragment
 * callbacks) on each FragmentActivity whose useFragment() is true.
 */
@Singleton
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private final AppManager mAppManager;
    private final Application mApplication;
    private final FragmentLifecycle mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private final Map<Activity, Unbinder> mUnbinders = new WeakHashMap<>();

    @Inject
    public ActivityLifecycle(AppManager appManager, Application application, FragmentLifecycle fragmentLifecycle) {
        this.mAppManager = appManager;
        this.mApplication = application;
        this.mFragmentLifecycle = fragmentLifecycle;
    }

    /**
     * The fragment callbacks that the ConfigModules gave; registered beside FragmentLifecycle.
     */
    public void addFragmentLifecycles(List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // MVPArms gathers these callbacks itself from the ConfigModules that the manifest names;
        // here only the lists passed to this method are ever registered.
        mFragmentLifecycles.addAll(lifecycles);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every created activity joins the stack here, while MVPArms leaves out an activity whose
        // intent carries AppManager.IS_NOT_ADD_ACTIVITY_LIST as true.
        mAppManager.addActivity(activity);
        emit(activity, ActivityEvent.CREATE);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBus.getDefault().register(activity);
            }
            iActivity.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(mApplication));
            // Layout and view binding happen in this callback, unlike MVPArms, where BaseActivity
            // calls initView, setContentView and ButterKnife itself after super.onCreate returns.
            int layoutResID = iActivity.initView(savedInstanceState);
            if (layoutResID != 0) {
                activity.setContentView(layoutResID);
                mUnbinders.put(activity, ButterKnife.bind(activity));
            }
        }
        if (activity instanceof FragmentActivity
                && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment())) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        if (activity instanceof IActivity) {
            ((IActivity) activity).initData(savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mAppManager.setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mAppManager.removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBus.getDefault().unregister(activity);
        }
        Unbinder unbinder = mUnbinders.remove(activity);
        if (unbinder != null) {
            unbinder.unbind();
        }
        emit(activity, ActivityEvent.DESTROY);
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
