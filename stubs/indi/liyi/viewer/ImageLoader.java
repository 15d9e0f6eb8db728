/* Stand-in for ImageViewer 3.x (indi.liyi.viewer): written from this app's callers. */
package indi.liyi.viewer;

import android.widget.ImageView;

/** Loads one picture of the viewer into its ImageView. */
public abstract class ImageLoader {

    /** Handed to {@link #displayImage}; the viewer needs no report back from the loader. */
    public interface LoadCallback {
    }

    /** src is the entry of the list given to ImageViewer.imageData. */
    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);
}
