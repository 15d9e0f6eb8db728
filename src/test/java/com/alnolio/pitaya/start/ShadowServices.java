package com.alnolio.pitaya.start;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of the app's own services (those that its manifest names), as Android runs them: startService and
 * startForegroundService create the service (onCreate) and run onStartCommand; bindService creates it too, calls
 * onBind once for each intent and hands the binder to the ServiceConnection (onServiceConnected); unbindService
 * (onUnbind when an intent's last connection goes), stopService and stopSelf tear it down (onDestroy) once it is
 * neither started nor bound. Each runs on the main thread after the call, as Android posts it. Robolectric still
 * records the calls (getNextStartedService...); a service that the manifest does not name stays with Robolectric.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowServices extends ShadowContextImpl {

    /** A service of the app that runs: its instance, whether it was started, the binders its intents got. */
    private static class Run {
        Service service;
        boolean started;
        int startId;
        final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
        final Set<Intent.FilterComparison> rebind = new HashSet<>();
    }

    /** A connection that the app bound. */
    private static class Binding {
        final ComponentName name;
        final Intent intent;
        final int flags;
        boolean connected;

        Binding(ComponentName name, Intent intent, int flags) {
            this.name = name;
            this.intent = intent;
            this.flags = flags;
        }
    }

    private static final Map<ComponentName, Run> runs = new HashMap<>();
    private static final Map<ServiceConnection, Binding> bindings = new LinkedHashMap<>();
    private static final Map<String, Service> last = new HashMap<>();

    /** A new device: no service runs. */
    static synchronized void clear() {
        runs.clear();
        bindings.clear();
        last.clear();
    }

    /** The instance of the app's service {@code type} that ran last (it may have stopped since), or null. */
    static synchronized <T extends Service> T last(Class<T> type) {
        return type.cast(last.get(type.getName()));
    }

    @Implementation
    protected ComponentName startService(Intent intent) {
        ComponentName recorded = super.startService(intent);
        ComponentName name = own(intent);
        if (name == null) {
            return recorded;
        }
        post(() -> {
            Run run = runs.get(name);
            if (run == null) {
                runs.put(name, run = new Run());
            }
            create(name, run, intent);
            run.started = true;
            run.service.onStartCommand(intent, 0, ++run.startId);
            // the bindings that waited for it to run (bound without BIND_AUTO_CREATE) connect now
            for (Map.Entry<ServiceConnection, Binding> waiting : new HashMap<>(bindings).entrySet()) {
                if (waiting.getValue().name.equals(name) && (waiting.getValue().flags & Context.BIND_AUTO_CREATE) == 0) {
                    connect(waiting.getKey());
                }
            }
        });
        return name;
    }

    @Implementation
    protected boolean stopService(Intent intent) {
        boolean recorded = super.stopService(intent);
        ComponentName name = own(intent);
        if (name == null) {
            return recorded;
        }
        boolean running;
        synchronized (ShadowServices.class) {
            running = runs.containsKey(name) && runs.get(name).started;
        }
        post(() -> stop(name, -1));
        return running;
    }

    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName name = own(intent);
        if (name == null) {
            return super.bindService(intent, connection, flags);
        }
        synchronized (ShadowServices.class) {
            bindings.put(connection, new Binding(name, new Intent(intent), flags));
        }
        post(() -> connect(connection));
        return true;
    }

    @Implementation
    protected void unbindService(ServiceConnection connection) {
        Binding binding;
        synchronized (ShadowServices.class) {
            binding = bindings.remove(connection);
        }
        if (binding == null) {
            super.unbindService(connection);
            return;
        }
        post(() -> {
            Run run = runs.get(binding.name);
            if (run == null || run.service == null) {
                return;
            }
            Intent.FilterComparison filter = new Intent.FilterComparison(binding.intent);
            boolean others = false;
            for (Binding other : bindings.values()) {
                others |= other.connected && other.name.equals(binding.name) && new Intent.FilterComparison(other.intent).equals(filter);
            }
            if (binding.connected && !others && run.service.onUnbind(binding.intent)) {
                run.rebind.add(filter);
            }
            destroyIfUnused(binding.name, run);
        });
    }

    /** The app's own service that {@code intent} names, or null. */
    private static ComponentName own(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            return null;
        }
        return new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    private static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ShadowServices.class) {
                work.run();
            }
        });
    }

    /** Creates the service if it does not run, as Android's main thread does: attached, then onCreate. */
    private static void create(ComponentName name, Run run, Intent intent) {
        if (run.service == null) {
            try {
                // Robolectric's controller attaches it; its create() would also run the looper's other work
                run.service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent).get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            run.service.onCreate();
            last.put(name.getClassName(), run.service);
        }
    }

    private static void connect(ServiceConnection connection) {
        Binding binding = bindings.get(connection);
        if (binding == null || binding.connected) {
            return;
        }
        Run run = runs.get(binding.name);
        if (run == null && (binding.flags & Context.BIND_AUTO_CREATE) == 0) {
            // not running and not to be created by this binding: it connects when the service starts
            return;
        }
        if (run == null) {
            runs.put(binding.name, run = new Run());
        }
        create(binding.name, run, binding.intent);
        Intent.FilterComparison filter = new Intent.FilterComparison(binding.intent);
        if (!run.binders.containsKey(filter)) {
            run.binders.put(filter, run.service.onBind(binding.intent));
        } else if (run.rebind.remove(filter)) {
            run.service.onRebind(binding.intent);
        }
        binding.connected = true;
        IBinder binder = run.binders.get(filter);
        if (binder != null) {
            connection.onServiceConnected(binding.name, binder);
        } else {
            connection.onNullBinding(binding.name);
        }
    }

    /** stopService, or stopSelf with {@code startId} (-1: whatever the last start). */
    private static void stop(ComponentName name, int startId) {
        Run run = runs.get(name);
        if (run == null || !run.started || (startId >= 0 && startId != run.startId)) {
            return;
        }
        run.started = false;
        destroyIfUnused(name, run);
    }

    private static void destroyIfUnused(ComponentName name, Run run) {
        if (run.started) {
            return;
        }
        for (Binding binding : bindings.values()) {
            if (binding.name.equals(name) && (binding.flags & Context.BIND_AUTO_CREATE) != 0) {
                return;
            }
        }
        runs.remove(name);
        if (run.service != null) {
            run.service.onDestroy();
        }
    }

    /** A service's stopSelf, as Android does it: the service stops once no connection keeps it. */
    @Implements(Service.class)
    public static class Stops extends ShadowService {

        @RealObject
        private Service service;

        @Implementation
        protected void stopSelf() {
            super.stopSelf();
            stopped(service, -1);
        }

        @Implementation
        protected void stopSelf(int startId) {
            super.stopSelf(startId);
            stopped(service, startId);
        }

        private static void stopped(Service service, int startId) {
            ComponentName name = new ComponentName(service, service.getClass());
            post(() -> {
                Run run = runs.get(name);
                if (run != null && run.service == service) {
                    stop(name, startId);
                }
            });
        }
    }
}
