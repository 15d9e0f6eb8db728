/*
 * Static shortcuts over ARouter that build a route for a path and either navigate at once or
 * return the Postcard. Each pairs the route with one of two transition sets: slide in from the
 * right and out to the left, or the bottom enter and exit animations. The methods that return a
 * Postcard let callers attach extras before calling navigation themselves.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.R;

public class RouterHelper {

    public static void launchWithAnim(Activity activity, String path){
        ARouter.getInstance().build(path).withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(activity);
    }

    /**
     * Context overload for callers that hold no Activity.
     */
    public static void launchWithAnim(Context context, String path){
        ARouter.getInstance().build(path).withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(context);
    }

    /**
     * Starts the target for a result under the given request code, delivered back to this
     * activity.
     */
    public static void launchWithAnim(Activity activity, String path, int requestCode){
        ARouter.getInstance().build(path).withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(activity, requestCode);
    }

    public static void launchWithBottomAnim(Activity activity, String path) {
        ARouter.getInstance().build(path).withTransition(R.anim.unicorn_enter_anim_bottom, R.anim.unicorn_exit_anim_bottom).navigation(activity);
    }

    public static void launchWithBottomAnim(Activity activity, String path, int requestCode) {
        ARouter.getInstance().build(path).withTransition(R.anim.unicorn_enter_anim_bottom, R.anim.unicorn_exit_anim_bottom).navigation(activity,requestCode);
    }

    public static Postcard getPostcardWithAnim(String path){
        return ARouter.getInstance().build(path)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static Postcard getPostcardWithBottomAnim(String path){
        return ARouter.getInstance().build(path)
                .withTransition(R.anim.unicorn_enter_anim_bottom, R.anim.unicorn_exit_anim_bottom);
    }

    public static void launchNoAnim(Activity activity, String path){
        ARouter.getInstance().build(path).navigation(activity);
    }

    /**
     * Returns whatever navigation yields, so for a fragment route the caller receives an instance
     * to cast; no transition is attached.
     */
    public static Object findFragment(Activity activity, String path) {
        return ARouter.getInstance().build(path).navigation(activity);
    }

    /**
     * Adds the given Intent flags before the slide transition.
     */
    public static Postcard getPostcardWithAnim(String path, int flag){
        return ARouter.getInstance().build(path)
                .withFlags(flag)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
