/* Stand-in for AndroidEventBus (org.simple.eventbus): written from this app's callers. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers posted events to the @Subscriber methods of registered objects whose tag equals the
 * post's tag and whose single parameter accepts the event (a primitive parameter accepts its
 * boxed type). Delivery runs on the main thread: directly when the post is made there, otherwise
 * through a main-looper Handler.
 */
public class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";

    private static volatile EventBus sDefault;

    /** Registered object -> its subscriber methods, in registration order. */
    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private final List<Object> mOrder = new ArrayList<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            if (mSubscribers.containsKey(subscriber)) {
                return;
            }
            mSubscribers.put(subscriber, methods);
            mOrder.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            mSubscribers.remove(subscriber);
            mOrder.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Every delivery here runs on the main thread; AndroidEventBus also lets a subscriber choose
     * delivery on the posting thread or asynchronously through its thread mode.
     */
    public void post(final Object event, final String tag) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Object subscriber : mOrder) {
                for (Method method : mSubscribers.get(subscriber)) {
                    if (tag.equals(method.getAnnotation(Subscriber.class).tag())
                            && accepts(method.getParameterTypes()[0], event)) {
                        targets.add(subscriber);
                        methods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            synchronized (this) {
                // A subscriber may have unregistered during an earlier delivery of this event.
                if (!mSubscribers.containsKey(target)) {
                    continue;
                }
            }
            try {
                methods.get(i).invoke(target, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + methods.get(i), e);
            } catch (InvocationTargetException e) {
                // as the library does: a subscriber's exception is printed and the delivery goes on
                Log.e(TAG, methods.get(i) + " failed", e.getCause());
            }
        }
    }

    private static List<Method> findSubscriberMethods(Class<?> type) {
        List<Method> result = new ArrayList<>();
        for (Class<?> c = type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isBridge() || method.isSynthetic()
                        || method.getAnnotation(Subscriber.class) == null
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                if (isOverridden(method, result)) {
                    continue;
                }
                method.setAccessible(true);
                result.add(method);
            }
        }
        return result;
    }

    /** A method already found in a subclass with the same name and parameter hides this one. */
    private static boolean isOverridden(Method method, List<Method> found) {
        for (Method m : found) {
            if (m.getName().equals(method.getName())
                    && m.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static boolean accepts(Class<?> parameterType, Object event) {
        return box(parameterType).isInstance(event);
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return Void.class;
    }
}
