/*
 * Builds property animations that pulse a view's scale and can also wobble its rotation. The two
 * shake factories share one keyframe layout. The only difference between them is that the second
 * sets a repeat count. Both return an animator that has not been started, so the caller must start
 * it. doScaleAnimate applies the same scale pulse to one view and starts it itself. It also swaps
 * an image resource and a text color on two other views when the animation starts and when it
 * finally ends.
 */
package com.alnolio.data.utils;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AnimationUtils {

    /**
     * 屏幕抖动（属性动画）
     * @param target   目标View
     * @param intervalMin 动画结束时缩小倍数
     * @param intervalMax 动画结束时放大的最大倍数
     * @param ratation 抖动角度
     * @param duration 抖动的时长
     */
    public static ObjectAnimator getShakeByPropertyAnim(View target, float intervalMin, float intervalMax, float ratation, long duration) {
        // The scale keyframes are fractions of the duration. The scale starts at 1, reaches
        // intervalMin at 25%, rises to intervalMax at 50%, holds until 75% and returns to 1. For
        // example, with a duration of 1000 ms it is smallest at 250 ms and largest from 500 to 750
        // ms.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.25f, intervalMin), Keyframe.ofFloat(.5f, intervalMax), Keyframe.ofFloat(.75f, intervalMax), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),Keyframe.ofFloat(.25f, intervalMin), Keyframe.ofFloat(.5f, intervalMax), Keyframe.ofFloat(.75f, intervalMax), Keyframe.ofFloat(1f, 1f));
        // The rotation flips between -ratation and +ratation every tenth of the duration, giving
        // nine swings. It starts and ends at 0, so the view comes back upright.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -ratation), Keyframe.ofFloat(.2f, ratation), Keyframe.ofFloat(.3f, -ratation), Keyframe.ofFloat(.4f, ratation), Keyframe.ofFloat(.5f, -ratation), Keyframe.ofFloat(.6f, ratation), Keyframe.ofFloat(.7f, -ratation), Keyframe.ofFloat(.8f, ratation), Keyframe.ofFloat(.9f, -ratation), Keyframe.ofFloat(1f, 0f));
        // Scale and rotation share one animator and one duration, so they stay in step.
        return ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX,pvhScaleY,pvhRotation).setDuration(duration);
    }

    /**
     * 屏幕抖动（属性动画）可重复执行
     * @param target   目标View
     * @param intervalMin 动画结束时缩小倍数
     * @param intervalMax 动画结束时放大的最大倍数
     * @param ratation 抖动角度
     * @param duration 抖动的时长
     * @param num 重复次数
     */
    public static ObjectAnimator getShakeByPropertyAnimOnRepeat(View target, float intervalMin, float intervalMax, float ratation, int num,long duration) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.25f, intervalMin), Keyframe.ofFloat(.5f, intervalMax), Keyframe.ofFloat(.75f, intervalMax), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),Keyframe.ofFloat(.25f, intervalMin), Keyframe.ofFloat(.5f, intervalMax), Keyframe.ofFloat(.75f, intervalMax), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -ratation), Keyframe.ofFloat(.2f, ratation), Keyframe.ofFloat(.3f, -ratation), Keyframe.ofFloat(.4f, ratation), Keyframe.ofFloat(.5f, -ratation), Keyframe.ofFloat(.6f, ratation), Keyframe.ofFloat(.7f, -ratation), Keyframe.ofFloat(.8f, ratation), Keyframe.ofFloat(.9f, -ratation), Keyframe.ofFloat(1f, 0f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX,pvhScaleY,pvhRotation).setDuration(duration);
        // The repeat count counts runs after the first one, so num 2 plays the shake three times.
        objectAnimator.setRepeatCount(num);
        return objectAnimator;
    }

    /**
     * Only X and Y scale are animated here; rotation is not touched.
     */
    public static void doScaleAnimate(Context mContext, View targetView, final ImageView imageView, final TextView textView, float intervalMin, float intervalMax, long animateTime,final int beforeResource,final int afterResource){
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),Keyframe.ofFloat(.25f, intervalMin), Keyframe.ofFloat(.5f, intervalMax), Keyframe.ofFloat(.75f, intervalMax), Keyframe.ofFloat(1f, 1f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(targetView, PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.25f, intervalMin), Keyframe.ofFloat(.5f, intervalMax), Keyframe.ofFloat(.75f, intervalMax), Keyframe.ofFloat(1f, 1f)), pvhScaleY).setDuration(animateTime);
        // A repeat count of 4 gives five runs in total. onAnimationEnd fires only once, after the
        // last run, so the after state appears only when all five runs are done.
        objectAnimator.setRepeatCount(4);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The before image and color are applied when the animation starts, and they stay
                // for every repeat.
                imageView.setImageResource(beforeResource);
                textView.setTextColor(Color.parseColor("#FE314A"));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is reset to the after image and color only when the whole animation
                // ends.
                imageView.setImageResource(afterResource);
                textView.setTextColor(Color.parseColor("#182734"));
            }

            // Cancelling calls end callbacks as well in the Android animator, so the after state
            // is still applied.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }
}
