/* Stand-in for ImageViewer 3.x (indi.liyi.viewer): written from this app's callers. */
package indi.liyi.viewer.listener;

public interface OnBrowseStatusListener {

    /** status {@link indi.liyi.viewer.ImageViewer#STATUS_CLOSED} (4): the viewer has closed. */
    void onBrowseStatus(int status);
}
