/*
 * An immutable load request, filled once from a Builder with a url, a target ImageView and one
 * drawable resource id that serves as both placeholder and error image.
 */
package com.alnolio.pitaya.app.config.imgae.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What CommonGlideImageLoaderStrategy loads: the url, the target view and the placeholder shown
 * until the image arrives (and when it fails). Built with builder().
 */
public class CommonImageConfigImpl extends ImageConfig {

    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        // The Builder has no error setter, so the error image is the placeholder id. A placeholder
        // of 0 leaves both at 0, and the Glide strategy then skips both.
        this.errorPic = builder.placeholder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;

        /**
         * Private, so a Builder comes only from builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
