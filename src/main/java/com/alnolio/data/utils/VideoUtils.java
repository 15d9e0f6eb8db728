package com.alnolio.data.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Volume and brightness changes for the players' swipe gestures. Volume is the music stream;
 * brightness is set on the activity's window only, not system-wide.
 */
public class VideoUtils {

    /**
     * Swipe distance (pixels) that moves the window brightness from 0 to 1.
     */
    private static final float BRIGHTNESS_SWIPE_RANGE = 255f;

    private static final float MIN_BRIGHTNESS = 0.01f;

    private VideoUtils() {
    }

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getStreamMaxVolume(Context context) {
        return audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getStreamVolume(Context context) {
        return audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the music volume, clamped to 0..max.
     */
    public static void setStreamVolume(Context context, int volume) {
        int max = getStreamMaxVolume(context);
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, max)), 0);
    }

    /**
     * One volume step per scroll event: up for a positive distance (finger moving up), down for a
     * negative one. Returns the new volume, 0 meaning muted.
     */
    public static int setAudioValue(Context context, int distance) {
        int volume = getStreamVolume(context);
        if (distance > 0) {
            volume++;
        } else if (distance < 0) {
            volume--;
        }
        setStreamVolume(context, volume);
        return getStreamVolume(context);
    }

    /**
     * Moves the window brightness by distance / 255 (positive is brighter) and returns the new
     * value in 0..1. A window that follows the system setting starts from the system value.
     */
    public static float setLightValue(Activity activity, int distance) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        float brightness = params.screenBrightness;
        if (brightness < 0) {
            try {
                brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
            } catch (Settings.SettingNotFoundException e) {
                brightness = 0.5f;
            }
        }
        brightness += distance / BRIGHTNESS_SWIPE_RANGE;
        brightness = Math.max(MIN_BRIGHTNESS, Math.min(brightness, 1f));
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
        return brightness;
    }
}
