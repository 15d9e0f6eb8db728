/* Stand-in for UltimateBarX (com.zackratos.ultimatebarx.library.bean): written from this app's callers. */
package com.zackratos.ultimatebarx.library.bean;

import android.graphics.Color;

/** How a bar looks: its colour, dark icons (light) or not, and whether content stays below it. */
public class BarConfig {

    /** Kotlin-style access: {@code BarConfig.Companion.newInstance()}. */
    public static final Companion Companion = new Companion();

    private int mColor = Color.TRANSPARENT;
    private boolean mLight;
    private boolean mFitWindow = true;

    /** true: content is laid out below the bar; false: content runs beneath it. */
    public BarConfig fitWindow(boolean fitWindow) {
        mFitWindow = fitWindow;
        return this;
    }

    public BarConfig color(int color) {
        mColor = color;
        return this;
    }

    /** true for a light bar, i.e. dark icons and text on it. */
    public BarConfig light(boolean light) {
        mLight = light;
        return this;
    }

    public BarConfig transparent() {
        mColor = Color.TRANSPARENT;
        return this;
    }

    public int getColor() {
        return mColor;
    }

    public boolean getLight() {
        return mLight;
    }

    public boolean getFitWindow() {
        return mFitWindow;
    }

    public static class Companion {

        private Companion() {
        }

        public BarConfig newInstance() {
            return new BarConfig();
        }
    }
}
