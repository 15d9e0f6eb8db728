/*
 * Wraps one dynamically registered receiver for the app's six audio-control broadcast actions and
 * forwards each matching intent to a single listener. The constructor builds the filter,
 * setAudioReceiverListener supplies the callback, and registerReceiver and unregisterReceiver add
 * and remove the receiver on the context given to the constructor. The listener is called without
 * a null check, so it has to be set before the first broadcast can arrive.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class AudioBroadcastReceiver {

    /** 播放新音乐广播 */
    public static final String ACTION_PLAYMUSIC = "com.alnolio.pitaya.play.music";
    /** 继续播放广播 */
    public static final String ACTION_RESUMEMUSIC = "com.alnolio.pitaya.resume.music";
    /** 上一首 */
    public static final String ACTION_PREMUSIC = "com.alnolio.pitaya.pre.music";
    /** 下一首 */
    public static final String ACTION_NEXTMUSIC = "com.alnolio.pitaya.next.music";
    /** 暂停音乐广播 */
    public static final String ACTION_PAUSEMUSIC = "com.alnolio.pitaya.pause.music";
    /** 播放错误广播 */
    public static final String ACTION_SERVICE_PLAYERRORMUSIC = "com.alnolio.pitaya.service.playerror.music";
    private Context mContext;
    /**
     * Built once in the constructor and matches only the six actions declared above.
     */
    private IntentFilter mAudioIntentFilter;
    private AudioReceiverListener mAudioReceiverListener;
    /**
     * Null means not registered; both register and unregister test it, so repeated calls neither
     * register twice nor unregister an absent receiver.
     */
    private BroadcastReceiver mAudioBroadcastReceiver;


    public interface AudioReceiverListener {
        void onReceive(Context context, Intent intent);
    }


    public AudioBroadcastReceiver(Context context) {
        mContext = context;
        mAudioIntentFilter = new IntentFilter();
        mAudioIntentFilter.addAction(ACTION_PLAYMUSIC);
        mAudioIntentFilter.addAction(ACTION_RESUMEMUSIC);
        mAudioIntentFilter.addAction(ACTION_PREMUSIC);
        mAudioIntentFilter.addAction(ACTION_NEXTMUSIC);
        mAudioIntentFilter.addAction(ACTION_PAUSEMUSIC);
        mAudioIntentFilter.addAction(ACTION_SERVICE_PLAYERRORMUSIC);
    }

    public void registerReceiver(Context context) {
        if (null == mAudioBroadcastReceiver) {
            mAudioBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Hands the listener the constructor's context rather than the context
                    // delivered with the broadcast.
                    mAudioReceiverListener.onReceive(mContext, intent);
                }
            };
            mContext.registerReceiver(mAudioBroadcastReceiver, mAudioIntentFilter);
        }
    }

    public void unregisterReceiver(Context context) {
        if (null != mAudioBroadcastReceiver) {
            mContext.unregisterReceiver(mAudioBroadcastReceiver);
            mAudioBroadcastReceiver = null;
        }
    }

    public void setAudioReceiverListener(AudioReceiverListener audioReceiverListener) {
        this.mAudioReceiverListener = audioReceiverListener;
    }
}
