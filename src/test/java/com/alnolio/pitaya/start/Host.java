package com.alnolio.pitaya.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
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
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run under Robolectric: it starts the launcher activity of the manifest and then every
 * activity that the app starts, and keeps them as Android keeps a task: its first live activity is its root, an
 * activity that finishes leaves it wherever it stands, a result goes to the activity that asked for it when that one
 * comes back on top, FLAG_ACTIVITY_CLEAR_TOP and single top bring back the activity they name. It points the app's
 * hosts at a server through the app's own switch, and acts on the screen as a user would (tap a shown text, click or
 * type into a view by id name, back, wait). After each step it prints the screen's class and visible texts and
 * writes a PNG of it. The app's own services run through {@link ShadowServices}.
 */
public class Host {

    private static final int CREATED = 0, STOPPED = 1, PAUSED = 2, RESUMED = 3;

    /** An activity of the task: where it stands in its lifecycle, who asked for its result, what waits for it. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;
        final List<Object[]> results = new ArrayList<>();
        Intent newIntent;
        int state = CREATED;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private static final Pattern TAP = Pattern.compile("(.+?)\\s+(\\d+)");

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private final File shots;
    private int step;

    public Host(File shots) {
        this.shots = shots;
        ShadowServices.clear();
        // the device's storage has the room of the disk under it (Robolectric's StatFs reports none)
        File disk = app.getDataDir();
        ShadowStatFs.registerStats("/", (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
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

    /** Gives the device a SIM whose phone number (the TelephonyManager's line-1 number) is {@code number}. */
    public void giveNumber(String number) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(number);
    }

    /** Starts the manifest's launcher activity, as the home screen does, on a device that has its Android id. */
    public void launch() {
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        open(main.setComponent(new ComponentName(app.getPackageName(), name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        report("launch");
    }

    /** The activity on top of the task, or null once the task is empty. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** The simple class name of the activity on top. */
    public String screen() {
        return current().getClass().getSimpleName();
    }

    /** Runs one line of a steps file: tap TEXT [N], click ID, type ID TEXT, back, wait MS. */
    public void step(String line) {
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                String text = line.trim().substring(3).trim();
                Matcher nth = TAP.matcher(text);
                touch(nth.matches() ? nth.group(1) : text, nth.matches() ? Integer.parseInt(nth.group(2)) : 1);
                break;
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

    /** As the step {@code tap TEXT}: a finger on the shown text {@code text}; then it settles and reports. */
    public void tap(String text) {
        tap(text, 1);
    }

    /** As the step {@code tap TEXT N}: a finger on the {@code n}th (from 1) shown text {@code text}. */
    public void tap(String text, int n) {
        touch(text, n);
        settle(300);
        report("tap " + text + (n > 1 ? " " + n : ""));
    }

    /** Taps tab {@code index} (from 0) of the tab bar {@code barId}, as a finger on it; then settles and reports. */
    public void tab(String barId, int index) {
        ((ViewGroup) ((ViewGroup) view(barId)).getChildAt(0)).getChildAt(index).performClick();
        settle(300);
        report("tab " + barId + " " + index);
    }

    /**
     * Clicks the view {@code idName} of the list row that shows {@code text}: the first shown view of that id
     * around the text, the nearest first (list rows repeat their ids). Then it settles and reports, as a step.
     */
    public void clickInRow(String text, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View target = null;
        for (View view = shownText(text, 1); target == null && view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            target = id == 0 ? null : shown(view, id);
        }
        if (target == null) {
            throw new IllegalArgumentException("no view " + idName + " around " + text + " on " + current().getClass().getName());
        }
        target.performClick();
        settle(300);
        report("click " + idName + " in the row of " + text);
    }

    /**
     * Taps the shown text {@code text} (the {@code n}th of them). The tap goes where Android sends it: to the nearest
     * view around the text that takes taps (performClick if it is enabled), or to the list whose row holds the text
     * (performItemClick), or nowhere.
     */
    private void touch(String text, int n) {
        TextView shown = shownText(text, n);
        for (View view = shown; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable() || view.isLongClickable()) {
                if (view.isEnabled()) {
                    view.performClick();
                }
                return;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                if (list.isEnabled() && position != AdapterView.INVALID_POSITION) {
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                }
                return;
            }
        }
    }

    /**
     * The {@code n}th shown text {@code text} in the top window that shows it (pop-up, dialog, then the activity): a
     * text that is {@code text} whole, or else one that holds it.
     */
    private TextView shownText(String text, int n) {
        for (View root : windows()) {
            List<TextView> whole = new ArrayList<>(), part = new ArrayList<>();
            find(root, text, whole, part);
            List<TextView> found = whole.isEmpty() ? part : whole;
            if (found.size() >= n) {
                return found.get(n - 1);
            }
        }
        throw new IllegalArgumentException("no text " + text + (n > 1 ? " (" + n + ")" : "") + " shown on " + current().getClass().getName());
    }

    private static void find(View view, String text, List<TextView> whole, List<TextView> part) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            String shown = ((TextView) view).getText().toString().trim();
            if (shown.equals(text)) {
                whole.add((TextView) view);
            } else if (shown.contains(text)) {
                part.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, whole, part);
            }
        }
    }

    /**
     * The view {@code idName} that a user sees: the first shown one in the top window that has one (pop-up, dialog,
     * then the activity), or else the activity's first view of that id.
     */
    public View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View root : windows()) {
            View view = id == 0 ? null : shown(root, id);
            if (view != null) {
                return view;
            }
        }
        View view = id == 0 ? null : current().getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getName());
        }
        return view;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows of the activity on top, the top one first: its pop-up, its dialogs, its own window. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity activity = current();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && activityOf(popup.getContentView().getContext()) == activity) {
            roots.add(popup.getContentView().getRootView());
        }
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The visible texts of the activity on top. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        texts(current().getWindow().getDecorView(), texts);
        return texts;
    }

    /** The visible texts of the pop-up and dialogs over the activity on top. */
    public List<String> textsOver() {
        List<String> texts = new ArrayList<>();
        List<View> windows = windows();
        for (View window : windows.subList(0, windows.size() - 1)) {
            texts(window, texts);
        }
        return texts;
    }

    /** Whether a visible text of the activity on top holds {@code part}. */
    public boolean shows(String part) {
        for (String text : texts()) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The instance of the app's service {@code type} that ran last (it may have stopped since), or null. */
    public <T extends Service> T service(Class<T> type) {
        return ShadowServices.last(type);
    }

    /** Starts the activity that {@code intent} names, for a result to the activity on top if {@code requestCode} >= 0. */
    private void open(Intent intent, int requestCode) {
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Intent launch = intent;
        if (launch.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                // another app's activity: none is installed here
                return;
            }
            launch = new Intent(intent).setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Class<? extends Activity> type;
        ActivityInfo info;
        try {
            type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            info = app.getPackageManager().getActivityInfo(launch.getComponent(), 0);
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean singleTop = (launch.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        Screen same = null;
        for (Screen screen : stack) {
            if (screen.activity().getClass() == type && !screen.activity().isFinishing()) {
                same = screen;
            }
        }
        if ((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && same != null) {
            // the activities above the one it names finish; that one takes the intent, or finishes too if not single top
            for (Screen above : stack.subList(stack.indexOf(same) + 1, stack.size())) {
                above.activity().finish();
            }
            if (singleTop) {
                same.newIntent = launch;
                return;
            }
            same.activity().finish();
        } else if (singleTop && same != null && same == top) {
            same.newIntent = launch;
            return;
        }
        if (top != null && top.state == RESUMED) {
            top.controller.topActivityResumed(false).pause();
            top.state = PAUSED;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch);
        Screen screen = new Screen(controller, intent, requestCode, requestCode >= 0 && top != null ? top.activity() : null);
        shadowOf(screen.activity()).setIsTaskRoot(live() == null);
        stack.add(screen);
        controller.create();
        if (screen.activity().isFinishing()) {
            // finished in onCreate: Android destroys it without starting it
            return;
        }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        screen.state = RESUMED;
        if (top != null && top.state == PAUSED) {
            top.controller.stop();
            top.state = STOPPED;
        }
    }

    /** The task's root: its first activity that is not finishing. */
    private Screen live() {
        for (Screen screen : stack) {
            if (!screen.activity().isFinishing()) {
                return screen;
            }
        }
        return null;
    }

    /**
     * The finished activities leave the task, wherever they stand, and their results go to the activities that
     * asked for them; the activity that is then on top comes back with the results and new intent that wait for it.
     */
    private boolean reap() {
        List<Screen> gone = new ArrayList<>();
        for (Screen screen : stack) {
            if (screen.activity().isFinishing()) {
                gone.add(screen);
            }
        }
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (gone.contains(top) && top.state == RESUMED) {
            top.controller.topActivityResumed(false).pause();
            top.state = PAUSED;
        }
        stack.removeAll(gone);
        for (Screen screen : gone) {
            for (Screen caller : stack) {
                if (screen.requestCode >= 0 && caller.activity() == screen.caller) {
                    ShadowActivity finished = shadowOf(screen.activity());
                    caller.results.add(new Object[]{screen.intent, finished.getResultCode(), finished.getResultIntent()});
                }
            }
        }
        Screen root = live();
        for (Screen screen : stack) {
            shadowOf(screen.activity()).setIsTaskRoot(screen == root);
        }
        boolean changed = !gone.isEmpty();
        if (!stack.isEmpty()) {
            changed |= front(stack.get(stack.size() - 1));
        }
        for (Screen screen : gone) {
            if (screen.state == PAUSED) {
                screen.controller.stop();
            }
            screen.controller.destroy();
        }
        return changed;
    }

    /** Brings the activity on top to the front with the results and new intent that wait for it, as Android does. */
    private boolean front(Screen screen) {
        if (screen.state == RESUMED && screen.results.isEmpty() && screen.newIntent == null) {
            return false;
        }
        if (screen.state == RESUMED) {
            screen.controller.topActivityResumed(false).pause();
        } else if (screen.state == STOPPED) {
            screen.controller.restart();
        }
        for (Object[] result : screen.results) {
            shadowOf(screen.activity()).receiveResult((Intent) result[0], (Integer) result[1], (Intent) result[2]);
        }
        screen.results.clear();
        if (screen.newIntent != null) {
            Intent intent = screen.newIntent;
            screen.newIntent = null;
            screen.controller.newIntent(intent);
        }
        screen.controller.resume().topActivityResumed(true);
        screen.state = RESUMED;
        return true;
    }

    /** Lets the app run for {@code millis} of its clock: the main looper, the requests on other threads, new and finished activities. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + Math.max(millis, 100);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // the activities started since, in the order they were started (Robolectric hands out the last first)
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult(); next != null;
                    next = shadowOf(app).getNextStartedActivityForResult()) {
                started.add(0, next);
                shadowOf(app).getNextStartedActivity();
            }
            for (ShadowActivity.IntentForResult next : started) {
                open(next.intent, next.requestCode);
            }
            if (reap() || !started.isEmpty()) {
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

    /** Prints the screen's class, its visible texts (and those of its dialogs and pop-up) and writes its PNG. */
    public void report(String what) {
        Activity activity = current();
        System.out.println("== " + (++step) + ". " + what);
        System.out.println("screen: " + (activity == null ? "(none)" : activity.getClass().getName()));
        if (activity == null) {
            return;
        }
        System.out.println("texts: " + texts());
        if (windows().size() > 1) {
            System.out.println("over it: " + textsOver());
        }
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
