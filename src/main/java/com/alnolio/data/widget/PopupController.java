package com.alnolio.data.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Applies CommonPopupWindow.Builder's settings to the popup: content view, size, outside touch,
 * animation, and the dimming of the owning activity's window.
 */
class PopupController {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    /**
     * The popup's content, inflated from a layout or given as a view.
     */
    View mPopupView;

    PopupController(Context context, PopupWindow popupWindow) {
        mContext = context;
        mPopupWindow = popupWindow;
    }

    private void setView(int layoutResId) {
        mPopupView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        mPopupWindow.setContentView(mPopupView);
    }

    private void setView(View view) {
        mPopupView = view;
        mPopupWindow.setContentView(mPopupView);
    }

    /**
     * A width or height of 0 means "wrap the content".
     */
    private void setWidthAndHeight(int width, int height) {
        mPopupWindow.setWidth(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width);
        mPopupWindow.setHeight(height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
    }

    /**
     * Sets the alpha of the activity window behind the popup: 1.0 is normal, smaller is darker.
     * Does nothing when the context is not an activity.
     */
    void setBackGroundLevel(float level) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = level;
        window.setAttributes(params);
    }

    private void setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * With touchable true a tap outside (or back) closes the popup.
     */
    private void setOutsideTouchable(boolean touchable) {
        // A background is needed for outside touches to reach the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(touchable);
        mPopupWindow.setFocusable(touchable);
    }

    static class PopupParams {
        int layoutResId;
        Context mContext;
        int mWidth;
        int mHeight;
        boolean isShowBg;
        boolean isShowAnim;
        float bg_level;
        int animationStyle;
        View mView;
        boolean isTouchable = true;

        PopupParams(Context context) {
            mContext = context;
        }

        void apply(PopupController controller) {
            if (mView != null) {
                controller.setView(mView);
            } else if (layoutResId != 0) {
                controller.setView(layoutResId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            controller.setWidthAndHeight(mWidth, mHeight);
            controller.setOutsideTouchable(isTouchable);
            if (isShowBg) {
                controller.setBackGroundLevel(bg_level);
            }
            if (isShowAnim) {
                controller.setAnimationStyle(animationStyle);
            }
        }
    }
}
