/* Stand-in for UltimateBarX (com.zackratos.ultimatebarx.library): written from this app's callers. */
package com.zackratos.ultimatebarx.library;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zackratos.ultimatebarx.library.bean.BarConfig;

/** {@code UltimateBarX.with(activity).config(config).applyStatusBar()} sets the status bar. */
public class UltimateBarX {

    private final Activity mActivity;
    private BarConfig mConfig = BarConfig.Companion.newInstance();

    private UltimateBarX(Activity activity) {
        mActivity = activity;
    }

    public static UltimateBarX with(Activity activity) {
        return new UltimateBarX(activity);
    }

    public UltimateBarX config(BarConfig config) {
        mConfig = config;
        return this;
    }

    public void applyStatusBar() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mConfig.getColor());
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mConfig.getFitWindow()) {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (mConfig.getLight()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
