package com.alnolio.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alnolio.data.Constants;
import com.alnolio.data.utils.GlobalContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells registered observers about network changes. An observer declares public methods
 * annotated with @Network that take one NetType; each is called when the network type changes,
 * if its netType is AUTO or equals the new type. The connectivity receiver is registered while
 * there is at least one observer.
 */
public class NetworkManager {

    private static volatile NetworkManager sInstance;

    private final Map<Object, List<Method>> mObservers = new HashMap<>();
    private NetType mLastType;
    private BroadcastReceiver mReceiver;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        if (sInstance == null) {
            synchronized (NetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new NetworkManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void registerObserver(Object observer) {
        if (observer == null || mObservers.containsKey(observer)) {
            return;
        }
        mObservers.put(observer, findNetworkMethods(observer.getClass()));
        if (mReceiver == null) {
            Context context = GlobalContext.getContext();
            mLastType = NetworkUtils.getNetworkType(context);
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Constants.ANDROID_NET_CHANGE_ACTION.equals(intent.getAction())) {
                        onNetworkChanged(NetworkUtils.getNetworkType(context));
                    }
                }
            };
            context.registerReceiver(mReceiver, new IntentFilter(Constants.ANDROID_NET_CHANGE_ACTION));
        }
    }

    public synchronized void unRegisterObserver(Object observer) {
        if (observer == null || mObservers.remove(observer) == null) {
            return;
        }
        if (mObservers.isEmpty() && mReceiver != null) {
            try {
                GlobalContext.getContext().unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
            mReceiver = null;
        }
    }

    private void onNetworkChanged(NetType type) {
        Map<Object, List<Method>> observers;
        synchronized (this) {
            // The sticky broadcast on registration, or a repeat of the same state, is no change.
            if (type == mLastType) {
                return;
            }
            mLastType = type;
            observers = new HashMap<>(mObservers);
        }
        for (Map.Entry<Object, List<Method>> entry : observers.entrySet()) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(Network.class).netType();
                if (wanted == NetType.AUTO || wanted == type) {
                    invoke(entry.getKey(), method, type);
                }
            }
        }
    }

    private static void invoke(Object observer, Method method, NetType type) {
        try {
            method.invoke(observer, type);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private static List<Method> findNetworkMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        for (Method method : clazz.getMethods()) {
            Network network = method.getAnnotation(Network.class);
            if (network == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 1 && params[0] == NetType.class) {
                methods.add(method);
            }
        }
        return methods;
    }
}
