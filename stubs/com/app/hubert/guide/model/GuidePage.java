/* Stand-in for NewbieGuide (com.app.hubert.guide): written from this app's callers. */
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: a layout laid over the activity and the views it highlights. */
public class GuidePage {

    private int mLayoutRes;
    private final List<HighLight> mHighLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** Layout inflated over the dimmed background, e.g. the arrow and text of the tip. */
    public GuidePage setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        mHighLights.add(new HighLight(view, shape));
        return this;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }
}
