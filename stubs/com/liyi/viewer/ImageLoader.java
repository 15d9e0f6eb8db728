/* Stand-in for ImageViewer 2.x (com.liyi.viewer): written from this app's callers. */
package com.liyi.viewer;

import android.widget.ImageView;

/** Loads picture position (the entry src of the image data) into imageView. */
public interface ImageLoader {

    void displayImage(int position, Object src, ImageView imageView);
}
