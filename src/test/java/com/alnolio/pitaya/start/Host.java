package com.alnolio.pitaya.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run under Robolectric: it starts the launcher activity of the manifest and then every
 * activity that the app starts, keeps them as a stack, points the app's hosts at a server through the app's own
 * switch, and acts on the screen as a user would (click or type into a view by id name, back, wait). After each
 * step it prints the screen's class and visible texts and writes a PNG of it.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File shots;
    private int step;

    public Host(File shots) {
        this.shots = shots;
    }

    /**
     * Points every host of the app at {@code server}: the URL fields of Api and ApiConstants (their paths kept),
     * then RetrofitUrlManager's global domain and the domains that the Application registers from them.
     */
    public void pointAt(String server) throws Exception {
        for (String name : new String[]{"com.alnolio.pitaya.app.config.Api", "com.alnolio.pitaya.app.config.ApiConstants"}) {
            for (Field field : Class.forName(name).getFields()) {
                int modifiers = field.getModifiers();
                if (field.getType() == String.class && Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    String path = URI.create((String) field.get(null)).getRawPath();
                    field.set(null, server + (path == null ? "" : path));
                }
            }
        }
        RetrofitUrlManager.getInstance().setGlobalDomain(server);
        Method register = app.getClass().getDeclaredMethod("registerDomains");
        register.setAccessible(true);
        register.invoke(app);
    }

    /** Grants what the manifest asks for, as a user answering each request with yes. */
    public void grantPermissions() throws PackageManager.NameNotFoundException {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    /** Starts the manifest's launcher activity, as the home screen does, on a device that has its Android id. */
    public void launch() {
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        open(main.setComponent(new ComponentName(app.getPackageName(), name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        report("launch");
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs one line of a steps file: click ID, type ID TEXT, back, wait MS. */
    public void step(String line) {
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "click":
                view(words[1]).performClick();
                break;
            case "type":
                ((TextView) view(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                current().onBackPressed();
                break;
            case "wait":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(words[0].equals("wait") ? Long.parseLong(words[1]) : 300);
        report(line.trim());
    }

    private View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : current().getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getName());
        }
        return view;
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            if (stack.size() > 1) {
                stack.get(stack.size() - 2).stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for {@code millis} of its clock: the main looper, the requests on other threads, new and finished activities. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + Math.max(millis, 100);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            if (stack.size() > 0 && current().isFinishing()) {
                ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
                top.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).start().resume();
                }
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Prints the screen's class and its visible texts and writes its PNG. */
    public void report(String what) {
        Activity activity = current();
        System.out.println("== " + (++step) + ". " + what);
        System.out.println("screen: " + (activity == null ? "(none)" : activity.getClass().getName()));
        if (activity == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        File png = new File(shots, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
        try {
            png(activity.getWindow().getDecorView(), png);
            System.out.println("png: " + png.getPath());
        } catch (IOException | RuntimeException e) {
            System.out.println("png: not written (" + e + ")");
        }
    }

    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static void png(View root, File file) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            // not laid out yet (the first frame is still to come): lay it out at the screen's size
            DisplayMetrics screen = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
