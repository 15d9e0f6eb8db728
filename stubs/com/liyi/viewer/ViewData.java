/* Stand-in for ImageViewer 2.x (com.liyi.viewer): written from this app's callers. */
package com.liyi.viewer;

/**
 * Where a picture's thumbnail sits (target*, in the viewer's coordinates, px) and the picture's
 * own size once known (image*); the viewer grows the picture out of the target and shrinks it
 * back into it.
 */
public class ViewData {

    private float targetX;
    private float targetY;
    private float targetWidth;
    private float targetHeight;
    private float imageWidth;
    private float imageHeight;

    public float getTargetX() {
        return targetX;
    }

    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public float getTargetY() {
        return targetY;
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    public float getTargetWidth() {
        return targetWidth;
    }

    public void setTargetWidth(float targetWidth) {
        this.targetWidth = targetWidth;
    }

    public float getTargetHeight() {
        return targetHeight;
    }

    public void setTargetHeight(float targetHeight) {
        this.targetHeight = targetHeight;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }
}
