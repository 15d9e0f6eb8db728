/* Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx build): written from this app's callers. */
package androidx.fragment.app;

import java.util.List;

/** Reaches the FragmentManager's package-private list of active fragments. */
public class FragmentationMagician {

    /** Every active fragment of the manager, added or not; may hold null slots. */
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getActiveFragments();
    }
}
