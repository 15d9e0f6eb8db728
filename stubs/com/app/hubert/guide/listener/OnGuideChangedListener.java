/* Stand-in for NewbieGuide (com.app.hubert.guide): written from this app's callers. */
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {

    /** The first page has been laid over the activity. */
    void onShowed(Controller controller);

    /** The last page has been closed. */
    void onRemoved(Controller controller);
}
