/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load into which view: the base of the app's image configurations, whose builders set
 * these fields.
 */
public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
