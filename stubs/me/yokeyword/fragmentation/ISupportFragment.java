/* Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx build): written from this app's callers. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** A fragment that SupportActivity/SupportFragment can load, show, hide, find and send Back to. */
public interface ISupportFragment {

    /** The first time the fragment becomes visible, before onSupportVisible. */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    /** The fragment became visible to the user (resumed, not hidden, current page, parent visible). */
    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /** Back was pressed while this fragment is on top; return true to consume it. */
    boolean onBackPressedSupport();
}
