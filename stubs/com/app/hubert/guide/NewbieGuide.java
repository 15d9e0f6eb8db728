/* Stand-in for NewbieGuide (com.app.hubert.guide): written from this app's callers. */
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/**
 * Entry point: {@code NewbieGuide.with(activity or fragment)...show()} lays guide pages over the
 * activity's content.
 */
public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The guide is laid over the content of the fragment's activity. */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
