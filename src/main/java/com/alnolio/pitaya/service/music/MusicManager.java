/*
 * Process-wide singleton that starts and binds MusicService on the first play, then forwards play,
 * pause, seek and release through the binder. The binder's listener callbacks become Handler
 * messages. handleMessage updates one shared MusicItem and posts it on the EventBus under a tag
 * for each event, on the looper of the thread that first called getInstance. The current track is
 * identified by a hash of id plus url, which isSamePlaying compares. releaseMusicManager unbinds
 * and drops the binder, so the next playMusic binds again.
 */
package com.alnolio.pitaya.service.music;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.service.MusicService;

import org.simple.eventbus.EventBus;

import tencent.tls.tools.MD5;

public class MusicManager {


    public static final String EVENT_BUS_TAG_MUSIC_PAUSE = "EVENT_BUS_TAG_MUSIC_PAUSE";
    public static final String EVENT_BUS_TAG_MUSIC_RESUME = "EVENT_BUS_TAG_MUSIC_RESUME";
    public static final String EVENT_BUS_TAG_MUSIC_PROGRESS = "EVENT_BUS_TAG_MUSIC_PROGRESS";
    public static final String EVENT_BUS_TAG_MUSIC_PLAY = "EVENT_BUS_TAG_MUSIC_PLAY";
    public static final String EVENT_BUS_TAG_MUSIC_COMPLETE = "EVENT_BUS_TAG_MUSIC_COMPLETE";
    public static final String EVENT_BUS_TAG_MUSIC_BUFFER_UPDATE = "EVENT_BUS_TAG_MUSIC_BUFFER_UPDATE";
    public static final String EVENT_BUS_TAG_MUSIC_ERROR = "EVENT_BUS_TAG_MUSIC_ERROR";

    private final String TAG = "MUSIC_MANAGER";
    /**
     * Message.what codes that map listener callbacks to cases in mHandler.
     */
    private final int MUSIC_PAUSE = 1;
    private final int MUSIC_RESUME = 2;
    private final int MUSIC_PROGRESS = 3;
    private final int MUSIC_PLAY = 4;
    private final int MUSIC_COMPLETE = 5;
    private final int MUSIC_BUFFER_UPDATE = 6;
    /**
     * Bundle keys that carry ints from listener callbacks into handler messages.
     */
    private static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";
    private static final String KEY_TOTAL_DURATION = "KEY_TOTAL_DURATION";
    private static final String KEY_TOTAL_BUFFER = "KEY_TOTAL_BUFFER";

    /**
     * True from bindService until releaseMusicManager runs, and it guards the unbindService call.
     */
    private boolean isBindService = false;

    private static MusicManager instance;

    private ServiceConnection mMusicConnection;
    /**
     * Assigned only in onServiceConnected. Until then, pause, seekTo and isPlaying do nothing or
     * return false.
     */
    private MusicService.MusicBinder mMusicProxy;
    /**
     * One object is reused for every track, so subscribers keeping a reference see later changes.
     */
    private MusicItem mMusicItem;

    private AudioManager mAudioManager;

    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;

    private MusicManager() {
    }

    /**
     * Returns 0 below API 8. Otherwise it lazily creates the AudioManager and one focus listener,
     * separate from the one MusicService registers, and returns the request result.
     */
    private int requestTheAudioFocus(Context context) {
        if (Build.VERSION.SDK_INT < 8) {
            return 0;
        } else {
            if (mAudioManager == null) {
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }

            if (mAudioFocusChangeListener == null) {
                mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                    public void onAudioFocusChange(int focusChange) {
                        // Gains only log. AUDIOFOCUS_LOSS pauses through the binder. All other
                        // values are ignored.
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                                Logger.t(TAG).e("AUDIO FOCUS CHANGE 播放操作" + focusChange);
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                                Logger.t(TAG).e("AUDIO FOCUS CHANGE 暂停操作" + focusChange);
                                if (mMusicProxy != null) {
                                    // Pausing through the binder releases the player instead of
                                    // pausing it when it is not playing.
                                    mMusicProxy.pause();
                                }
                        }

                    }
                };
            }

            return mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * Creates the instance on first call. Because mHandler is built at the same time, the first
     * caller's thread must have a Looper.
     */
    public static MusicManager getInstance() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 生成音频唯一标识
     */
    public String generateUid(String bookId, String url) {
        // Id and url are joined before hashing, so ("ab", "c") and ("a", "bc") give the same uid.
        return MD5.toMD5(bookId + url).toString();
    }

    /**
     * 开始播放音频
     */
    public boolean playMusic(String id, String url) {

        // Rejects null or empty values before any binding or focus request.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(url)) {
            Logger.t(TAG).e(">>>>>音频id或者音频url为空");
            return false;
        }
        Context context = PitayaApp.getInstance();
        // Having both a binder and a connection means the service is connected, so the track is
        // marked and played at once.
        if (mMusicProxy != null && mMusicConnection != null) {
            setMusicPlayTarget(id, url);
            mMusicProxy.play(url);
        } else {
            // On first play, marking and playing wait for onServiceConnected, which uses the id
            // and url captured here. A second playMusic before connection builds and binds another
            // connection.
            mMusicConnection = new ServiceConnection() {
                public void onServiceConnected(ComponentName name, IBinder service) {
                    mMusicProxy = (MusicService.MusicBinder) service;
                    setMusicPlayTarget(id, url);
                    mMusicProxy.play(url);
                    // Registered after play is called. Each callback only queues a message and
                    // drops its uid, duration and isNormalPlay arguments; the handler reads
                    // mMusicItem instead.
                    mMusicProxy.setMusicProgressListener(new MusicService.MusicListener() {
                        public void onPause(String uid) {
                            mHandler.sendEmptyMessage(MUSIC_PAUSE);
                        }

                        public void onResume(String uid, int totalDuration) {
                            mHandler.sendEmptyMessage(MUSIC_RESUME);
                        }

                        // isDowing is dropped; only position and duration travel in the bundle.
                        public void onProgress(boolean isDowing, int currentPos, int totalDuration, String uid) {
                            Message message = mHandler.obtainMessage();
                            message.what = MUSIC_PROGRESS;
                            Bundle bundle = new Bundle();
                            bundle.putInt(KEY_CURRENT_POSITION, currentPos);
                            bundle.putInt(KEY_TOTAL_DURATION, totalDuration);
                            message.setData(bundle);
                            mHandler.sendMessage(message);

                        }


                        public void onComplete(boolean isNormalPlay, String uid) {
                            mHandler.sendEmptyMessage(MUSIC_COMPLETE);
                        }


                        public void onBufferingUpdate(int i) {
                            Message message = mHandler.obtainMessage();
                            message.what = MUSIC_BUFFER_UPDATE;
                            Bundle bundle = new Bundle();
                            bundle.putInt(KEY_TOTAL_BUFFER, i);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                    });
                }

                // A disconnect leaves mMusicProxy, mMusicConnection and isBindService unchanged.
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            Intent intent = new Intent(context, MusicService.class);
            // The service is started as well as bound, so unbinding alone does not end it.
            context.startService(intent);
            context.bindService(intent, mMusicConnection, Context.BIND_AUTO_CREATE);
            isBindService = true;
        }

        // Focus is requested on every call, even while binding is still pending, and the result is
        // ignored.
        this.requestTheAudioFocus(context);
        return true;
    }

    /**
     * 设置标记为当前播放的音频
     */
    public void setMusicPlayTarget(String id, String url) {
        // Reuses the existing item so that subscribers holding it see the new uid and url.
        // Position, duration and percent keep their old values until the next events.
        if (mMusicItem == null) {
            mMusicItem = new MusicItem(generateUid(id, url), url);
        } else {
            mMusicItem.uid = this.generateUid(id, url);
            mMusicItem.url = url;
        }

    }

    /**
     * 通知全局停止播放
     */
    public void stopPlay() {
        // Delegates to the binder's pause, which releases the player when it is not playing.
        if (this.mMusicProxy != null) {
            this.mMusicProxy.pause();
        }
    }

    /**
     * 退出音频播放服务
     */
    public void releaseMusicManager() {
        // The binder release clears the listener, timer and player before the service is unbound.
        if (mMusicProxy != null) {
            mMusicProxy.release();
            mMusicProxy = null;
        }

        // The finally block resets the bind state whether or not unbindService threw, so a later
        // playMusic builds a fresh connection.
        if (mMusicConnection != null && isBindService) {
            try {
                PitayaApp.getInstance().unbindService(mMusicConnection);
            } catch (Exception e) {
                Logger.t(TAG).e("音频服务解绑失败，音频服务未绑定");
            } finally {
                isBindService = false;
                mMusicConnection = null;
            }
        }
    }


    /**
     * The int is widened to double and truncated back to int in the binder.
     */
    public void seekTo(int time) {
        if (mMusicProxy != null) {
            mMusicProxy.seekTo(time);
        }
    }

    /**
     * 当前播放的播放状态判断
     */
    public boolean isPlaying() {
        // Returns false while binding is pending or after release.
        if (mMusicProxy != null) {
            return mMusicProxy.getIsPlaying();
        }
        return false;
    }

    /**
     * 判断是否正在播放同一个音频
     */
    public boolean isSamePlaying(String id, String url) {
        // True only when the uid of (id, url) matches the marked track and the player is playing,
        // so a paused matching track gives false.
        if (mMusicItem != null) {
            if (generateUid(id, url).equals(mMusicItem.uid)) {
                return isPlaying();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Posts the shared MusicItem, first updating it for progress and buffering messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MUSIC_PAUSE:
                    Logger.t(TAG).d("音频暂停");
                    if (mMusicItem != null) {
                        EventBus.getDefault().post(mMusicItem, MusicManager.EVENT_BUS_TAG_MUSIC_PAUSE);
                    }
                    break;

                case MUSIC_RESUME:
                    Logger.t(TAG).d("音频继续");
                    if (mMusicItem != null) {
                        EventBus.getDefault().post(mMusicItem, MusicManager.EVENT_BUS_TAG_MUSIC_RESUME);
                    }
                    break;

                case MUSIC_PROGRESS:
                    if (mMusicItem != null) {
                        // Position and duration are copied onto the shared item before posting, so
                        // the posted object carries the latest values.
                        mMusicItem.currentPos = msg.getData().getInt(KEY_CURRENT_POSITION);
                        mMusicItem.duration = msg.getData().getInt(KEY_TOTAL_DURATION);
                        EventBus.getDefault().post(mMusicItem, MusicManager.EVENT_BUS_TAG_MUSIC_PROGRESS);
                    }
                    break;

                // Handled here, although the listener callbacks queue only the other codes.
                case MUSIC_PLAY:
                    Logger.t(TAG).d("音频播放");
                    if (mMusicItem != null) {
                        EventBus.getDefault().post(mMusicItem, MusicManager.EVENT_BUS_TAG_MUSIC_PLAY);
                    }
                    break;

                case MUSIC_COMPLETE:
                    Logger.t(TAG).d("音频播放完成");
                    if (mMusicItem != null) {
                        EventBus.getDefault().post(mMusicItem, MusicManager.EVENT_BUS_TAG_MUSIC_COMPLETE);
                    }
                    break;
                case MUSIC_BUFFER_UPDATE:
                    Logger.t(TAG).d("音频有进度缓存变化");
                    if (mMusicItem != null) {
                        // Buffer percentage from the player, stored on the shared item for
                        // subscribers.
                        mMusicItem.percent = msg.getData().getInt(KEY_TOTAL_BUFFER);
                        EventBus.getDefault().post(mMusicItem, MusicManager.EVENT_BUS_TAG_MUSIC_BUFFER_UPDATE);
                    }
                    break;

                default:
                    break;
            }
        }
    };
}
