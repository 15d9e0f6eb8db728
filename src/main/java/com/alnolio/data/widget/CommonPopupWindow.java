/*
 * Builds and drives a popup window whose parameters are collected by a nested Builder and handed
 * to a controller, which holds the popup's content view. After applying the parameters, the
 * Builder lets a listener bind the inflated layout and measures the view with no constraints, so
 * getWidth and getHeight report its measured size. On API 24 and above, update reads and writes
 * PopupWindow's private fields and methods by reflection through getParam, setParam and
 * execMethod. It pushes new layout params to the window manager only when a value changed or force
 * was passed. dismiss sets the controller's background level back to 1.0 before closing.
 */
package com.alnolio.data.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CommonPopupWindow extends PopupWindow {

    private static int popCount = 0;

    private final String TAG = CommonPopupWindow.class.getSimpleName();

    /**
     * Created in the constructor; Builder.create applies its parameters and reads its mPopupView
     * afterwards.
     */
    final PopupController controller;

    /**
     * Private, so instances come only from Builder.create.
     */
    private CommonPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }

    @Override
    public int getWidth() {
        // Reports the content view's measured width from measureWidthAndHeight, not the width
        // given to setWidth.
        return controller.mPopupView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.mPopupView.getMeasuredHeight();
    }

    @Override
    public void dismiss() {
        // Resets the level before super.dismiss so the background level is restored even if
        // dismissal is triggered from outside.
        controller.setBackGroundLevel(1.0f);
        super.dismiss();
    }

    /**
     * Always positions against the decor view; the anchor is read only on API 24+, where its
     * window y is added, e.g. anchor at y=300 with yOff=20 shows at y=320.
     */
    public void showPopView(Activity activity, View anchor, int xOff, int yOff){
        if (Build.VERSION.SDK_INT < 24) {
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, xOff, yOff);
        }else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, xOff, yOff + location[1]);
        }
    }

    public void setBackGroundLevel(float level) {
        controller.setBackGroundLevel(level);
    }

    /**
     * update(int x, int y, int width, int height)在Android7.0之后可以动态更新宽高呀
     */
    @Override
    public void update(int x, int y, int width, int height, boolean force) {
        // Below API 24 the framework update is used unchanged.
        if (Build.VERSION.SDK_INT < 24) {
            super.update(x, y, width, height, force);
            return;
        }

        // A negative width leaves both the stored last width and the configured width untouched.
        if (width >= 0) {
            setParam("mLastWidth", width);
            setWidth(width);
        }

        if (height >= 0) {
            setParam("mLastHeight", height);
            setHeight(height);
        }

        Object obj = getParam("mContentView");
        View contentView = obj instanceof View ? (View) obj : null;

        // When not showing, only the stored sizes above change and no window layout is touched.
        if (!isShowing() || contentView == null) {
            return;
        }

        obj = getParam("mDecorView");
        View decorView = obj instanceof View ? (View) obj : null;


        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();

        // Fields that cannot be read stay at 0, which counts as a non-negative mode below.
        int widthMode = 0;
        obj = getParam("mWidthMode");
        if (obj != null) {
            widthMode = (int) obj;
        }

        int mLastWidth = 0;
        obj = getParam("mLastWidth");
        if (obj != null) {
            mLastWidth = (int) obj;
        }

        // 非负模式时使用上次记录的宽度
        if (widthMode >= 0) {
            // For example, mode 0 with a last width of 400 gives a target width of 400; a negative
            // mode is used as the layout width itself.
            widthMode = mLastWidth;
        }

        // Passing -1 skips the width change entirely, even if the target differs from the current
        // layout width.
        if (width != -1 && layoutParams.width != widthMode) {
            layoutParams.width = widthMode;
            setParam("mLastWidth", widthMode);
            force = true;
        }

        int heightMode = 0;
        obj = getParam("mHeightMode");
        if (obj != null) {
            heightMode = (int) obj;
        }

        int mLastHeight = 0;
        obj = getParam("mLastHeight");
        if (obj != null) {
            mLastHeight = (int) obj;
        }

        // 非负模式时使用上次记录的高度
        if (heightMode >= 0) {
            heightMode = mLastHeight;
        }

        if (height != -1 && layoutParams.height != heightMode) {
            layoutParams.height = heightMode;
            setParam("mLastHeight", heightMode);
            force = true;
        }

        // Position is compared on every call, so a pure move also forces a relayout.
        if (layoutParams.x != x) {
            layoutParams.x = x;
            force = true;
        }

        if (layoutParams.y != y) {
            layoutParams.y = y;
            force = true;
        }

        // A failed reflective call yields null, which keeps the current value.
        int animationStyle = null == (obj = execMethod("computeAnimationResource", new Class[]{int.class}, new Object[]{layoutParams.flags})) ? layoutParams.windowAnimations : (Integer) obj;

        if (animationStyle != layoutParams.windowAnimations) {
            layoutParams.windowAnimations = animationStyle;
            force = true;
        }

        int flags = null == (obj = execMethod("computeFlags", new Class[]{int.class}, new Object[]{layoutParams.flags})) ? layoutParams.flags : (Integer) obj;

        if (flags != layoutParams.flags) {
            layoutParams.flags = flags;
            force = true;
        }

        // force is true if the caller passed it or any width, height, position, animation or flag
        // value changed above.
        if (force) {
            execMethod("setLayoutDirectionFromAnchor", new Class[]{int.class}, new Object[]{layoutParams.flags});

            WindowManager windowManager = null;
            obj = getParam("mWindowManager");
            if (obj instanceof WindowManager) {
                windowManager = (WindowManager) obj;
            }

            // If the window manager field cannot be read, nothing is pushed to the window.
            if (windowManager != null) {
                windowManager.updateViewLayout(decorView, layoutParams);
            }
        }

    }

    /**
     * 反射获取属性
     */
    private Object getParam(String fieldKey) {
        // Looks the field up on PopupWindow itself, never on this subclass; any failure is printed
        // and yields null, which callers treat as a default.
        if (TextUtils.isEmpty(fieldKey)) {
            return null;
        }

        Object obj = null;
        try {
            Field mAnchorField = PopupWindow.class.getDeclaredField(fieldKey);
            mAnchorField.setAccessible(true);
            obj = mAnchorField.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * 反射设置属性
     */
    private void setParam(String fieldKey, Object param) {
        // Failures are printed and swallowed, so a missing field leaves state unchanged.
        if (TextUtils.isEmpty(fieldKey)) {
            return;
        }

        try {
            Field mAnchorField = PopupWindow.class.getDeclaredField(fieldKey);
            mAnchorField.setAccessible(true);
            mAnchorField.set(this, param);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 反射执行方法
     */
    private Object execMethod(String methodKey, Class[] cls, Object[] arguments) {
        if (TextUtils.isEmpty(methodKey)) {
            return null;
        }

        Method method = null;
        try {
            // 在继承类中寻找方法
            method = getMethod(PopupWindow.class, methodKey, cls);
            // A null from getMethod makes this line throw, and the catch turns that into a null
            // result.
            method.setAccessible(true);
            return method.invoke(this, arguments);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据方法名和参数寻找类中方法
     */
    private Method getMethod(Class cls, String methodName, Class[] parameterTypes) throws Exception {
        // Searches declared methods first, then public ones, then recurses up the superclass
        // chain, returning null once the chain ends.
        Method method;
        try {
            // 先查找本类中的方法, 包括私有方法
            method = cls.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            try {
                // 找不到就在父类中查找, 仅public方法
                method = cls.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException e2) {
                if (cls.getSuperclass() == null) {
                    return null;
                }
                // 父类中未找到, 递归在父类
                method = getMethod(cls.getSuperclass(), methodName, parameterTypes);
            }
        }
        return method;
    }

    /**
     * Collects options into PopupParams; nothing is built until create.
     */
    public static class Builder {
        private final PopupController.PopupParams params;
        private ViewInterface listener;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        /**
         * The two setView overloads are exclusive: the last call wins, clearing the other source.
         */
        public CommonPopupWindow.Builder setView(int layoutResId) {
            params.mView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public CommonPopupWindow.Builder setView(View view) {
            params.mView = view;
            params.layoutResId = 0;
            return this;
        }

        public CommonPopupWindow.Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow.Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }

        /**
         * Calling this also turns on the background-level flag; without it the level is not marked
         * for use.
         */
        public CommonPopupWindow.Builder setBackGroundLevel(float level) {
            params.isShowBg = true;
            params.bg_level = level;
            return this;
        }

        /**
         * 点击外部是否可消失
         */
        public CommonPopupWindow.Builder setOutsideTouchable(boolean touchable) {
            params.isTouchable = touchable;
            return this;
        }

        /**
         * 动画
         */
        public CommonPopupWindow.Builder setAnimationStyle(int animationStyle) {
            params.isShowAnim = true;
            params.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow create() {
            // 1、创建CommonPopupWindow
            CommonPopupWindow popupWindow = new CommonPopupWindow(params.mContext);

            // 2、绑定参数
            params.apply(popupWindow.controller);

            // Only runs for layouts given by resource id, so a view passed to setView(View) never
            // reaches the listener.
            if (listener != null && params.layoutResId != 0) {
                listener.getChildView(popupWindow.controller.mPopupView, params.layoutResId);
            }

            // 3、测量
            measureWidthAndHeight(popupWindow.controller.mPopupView);
            return popupWindow;
        }

        public static void measureWidthAndHeight(View contentView) {
            // UNSPECIFIED on both axes lets the view report its preferred size regardless of any
            // parent.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

    }

    /**
     * Receives the inflated popup view together with the layout id it came from, so one listener
     * can serve several layouts.
     */
    public interface ViewInterface {
        public void getChildView(View view, int layoutResId);
    }

}
