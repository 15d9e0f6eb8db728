/*
 * Runs a single MediaPlayer inside a bound service to play one track at a time from a playlist,
 * and exposes its controls to clients through AudioPlayerBinder. A start call records the track id
 * and the resume offset, then either resumes the existing player for the same id or builds a new
 * player and prepares it asynchronously. AudioCallBackListener then requests audio focus, starts
 * playback and seeks to the offset; on completion it advances through the list or reports that
 * every track is done. Previous and next navigation find the current track by its id in the list
 * given to setPlayList. onCreate registers two broadcast receivers and publishes the instance
 * statically, and onDestroy undoes both and frees the player.
 */
package com.alnolio.pitaya.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.receiver.AudioBroadcastReceiver;
import com.alnolio.pitaya.receiver.NotificationReceiver;

import java.util.List;

public class AudioPlayerService extends Service {
	/**
	 * Set in onCreate so code without a binder can reach the running service; isServiceOn follows
	 * the same lifetime and is cleared in onDestroy.
	 */
	private static AudioPlayerService instance;
	/** 服务是否开启 */
	public static boolean isServiceOn = false;
	private AudioBroadcastReceiver mAudioBroadcastReceiver;
	private NotificationReceiver mNotificationReceiver;
	private AudioView mAudioView;
	private AudioManager mAudioManager;
	private MediaPlayer mMediaPlayer;
	private AudioCallBackListener mAudioCallBackListener;
	/**
	 * Playlist shared by navigation and completion handling; while it is null, previous and next
	 * do nothing and isFirst and isLast both return false.
	 */
	private List<AudioBean> mAudioBeanList;
	private AudioBean mAudioBean;
	private String mAudioId;
	private String mTeacherId;
	private String audioUrl;

	public String getAudioUrl() {
		return audioUrl;
	}

	/**
	 * Values for the static type field, which stays -1 until a client calls setAudioType.
	 */
	public static int COURSE_AUDIO = 0;
	public static int SPECIAL_COLUMN_AUDIO = 1;
	public static int type = -1;
	public static boolean mIsOut = false;
	public static boolean mIsClosed = false;
	private int mCurVoice;
	/**
	 * Offset in milliseconds applied once the next prepared player starts; 0 plays from the
	 * beginning.
	 */
	private long mProgress;
	/**
	 * Reflects the requested state rather than querying the player: start and resume set it, while
	 * stop and the end of the last track clear it.
	 */
	private boolean isPlaying = false;

	public static AudioPlayerService getInstance() {
		return instance;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return new AudioPlayerBinder();
	}

	public class AudioPlayerBinder extends Binder {
		/**
		 * When the download manager reports this URL as finished, the local path it builds for the
		 * URL is played instead of the remote stream.
		 */
		public void start(String audioId, long progress, String audioUrl) {
			if (AudioDownloadTasksManager.getImpl().isDownloadFinished(audioUrl)) {
				AudioPlayerService.this.start(audioId, progress, AudioDownloadTasksManager.getImpl().createPath(audioUrl));
			} else {
				AudioPlayerService.this.start(audioId, progress, audioUrl);
			}
		}


		public int stop() {
			return AudioPlayerService.this.stop();
		}

		public void resume() {
			AudioPlayerService.this.resume();
		}

		public void release() {
			AudioPlayerService.this.release();
		}

		public boolean isPlaying() {
			return AudioPlayerService.this.isPlaying();
		}

		public boolean isRelease() {
			return AudioPlayerService.this.isRelease();
		}

		public int getCurrentPosition() {
			return AudioPlayerService.this.getCurrentPosition();
		}

		public int getDuration() {
			return AudioPlayerService.this.getDuration();
		}

		public void seekTo(int msec) {
			AudioPlayerService.this.seekTo(msec);
		}

		public int getIndex() {
			return AudioPlayerService.this.getIndex();
		}

		public void lastAudio() {
			AudioPlayerService.this.lastAudio();
		}

		public void nextAudio() {
			AudioPlayerService.this.nextAudio();
		}

		public boolean isFirst() {
			return AudioPlayerService.this.isFirst();
		}

		public void setPlayList(List<AudioBean> list) {
			AudioPlayerService.this.mAudioBeanList = list;
		}

		public List<AudioBean> getPlayList() {
			return AudioPlayerService.this.mAudioBeanList;
		}

		public void setPlayData(AudioBean audioBean) {
			AudioPlayerService.this.mAudioBean = audioBean;
		}


		public void setAudioView(AudioView audioView) {
			AudioPlayerService.this.setAudioView(audioView);
		}

		public void setTeacherId(String teacherId) {
			AudioPlayerService.this.setTeacherId(teacherId);
		}

		public void setAudioType(int audiotype) {
			AudioPlayerService.type = audiotype;
		}

		public void setCourseIntroBean(CourseIntroResponse bean) {
			AudioPlayerService.this.setCourseIntroBean(bean);
		}

		public CourseIntroResponse getCourseIntroBean() {
			return AudioPlayerService.this.getCourseIntroBean();
		}

		public String getTeacherId() {
			return AudioPlayerService.this.mTeacherId;
		}


		public void sendPauseReceiver() {
			AudioPlayerService.this.sendPauseReceiver();
		}

		public void sendResumeReciver() {
			AudioPlayerService.this.sendResumeReciver();
		}

		public void sendStartReciver() {
			AudioPlayerService.this.sendStartReciver();
		}

		public void sendLastReciver() {
			AudioPlayerService.this.sendLastReciver();
		}

		public void sendNextReciver() {
			AudioPlayerService.this.sendNextReciver();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		isServiceOn = true;
		mAudioCallBackListener = new AudioCallBackListener();
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Both receivers use the application context, so their registration is tied to the
		// service's onCreate and onDestroy rather than to any activity.
		mAudioBroadcastReceiver = new AudioBroadcastReceiver(getApplicationContext());
		mAudioBroadcastReceiver.setAudioReceiverListener(mAudioReceiverListener);
		mAudioBroadcastReceiver.registerReceiver(getApplicationContext());
		mNotificationReceiver = new NotificationReceiver(getApplicationContext());
		mNotificationReceiver.setNotificationReceiverListener(mNotificationReceiverListener);
		mNotificationReceiver.registerReceiver(getApplicationContext());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	private void dismissNotification() {
		stopForeground(true);
	}

	@Override
	public void onDestroy() {
		dismissNotification();
		mAudioBroadcastReceiver.unregisterReceiver(getApplicationContext());
		mNotificationReceiver.unregisterReceiver(getApplicationContext());
		isServiceOn = false;
		Logger.d("===========================服务关闭");
		// Focus is abandoned and the player stopped and released, so no audio continues once the
		// service is gone.
		mAudioManager.abandonAudioFocus(mAudioCallBackListener);
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		super.onDestroy();
	}

	public void setAudioView(AudioView audioView) {
		this.mAudioView = audioView;
	}

	public void setTeacherId(String teacherId) {
		this.mTeacherId = teacherId;
	}

	public String getTeacherId() {
		return mTeacherId;
	}

	/**
	 * Returns 0 when there is no player or the player throws IllegalStateException for the query;
	 * onCompletion treats 0 as a track that never played.
	 */
	private int getDuration() {
		try {
			if (mMediaPlayer != null) {
				return mMediaPlayer.getDuration();
			} else {
				return 0;
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Uses the same 0 fallback as getDuration.
	 */
	private int getCurrentPosition() {
		try {
			if (mMediaPlayer != null) {
				return mMediaPlayer.getCurrentPosition();
			} else {
				return 0;
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Acts as pause while audio is playing and returns the position in milliseconds, for example
	 * 45000 after 45 s, so a caller can resume from it. A player that exists but is not playing is
	 * released instead; that case and having no player both return -1.
	 */
	public int stop() {
		if (mMediaPlayer != null) {
			isPlaying = false;
			if (mMediaPlayer.isPlaying()) {
				int position = mMediaPlayer.getCurrentPosition();
				mMediaPlayer.pause();
				return position;
			} else {
				release();
			}
		}
		return -1;
	}

	public void sendPauseReceiver() {
		Intent intent = new Intent(AudioBroadcastReceiver.ACTION_PAUSEMUSIC);
		// setFlags replaces any other flags, and FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast
		// reach receivers in stopped packages. This service's own AudioBroadcastReceiver also
		// receives it.
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		sendBroadcast(intent);
	}

	public void sendResumeReciver() {
		Intent intent = new Intent(AudioBroadcastReceiver.ACTION_RESUMEMUSIC);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		sendBroadcast(intent);
	}

	public void sendStartReciver() {
		Intent intent = new Intent(AudioBroadcastReceiver.ACTION_PLAYMUSIC);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		sendBroadcast(intent);
	}

	public void sendLastReciver() {
		Intent intent = new Intent(AudioBroadcastReceiver.ACTION_PREMUSIC);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		sendBroadcast(intent);
	}

	public void sendNextReciver() {
		Intent intent = new Intent(AudioBroadcastReceiver.ACTION_NEXTMUSIC);
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		sendBroadcast(intent);
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void resume() {
		if (mMediaPlayer != null) {
			isPlaying = true;
			mMediaPlayer.start();
		}
	}

	public void start(String id, long progress, String audioUrl) {
		mProgress = progress;
		isPlaying = true;
		this.audioUrl = audioUrl;
		// For the same non-null id as the current track, the existing player is resumed, or
		// rebuilt if stop released it; any other id, including null, becomes the current id and
		// gets a new player. mProgress is read only in onPrepared, so a resumed player keeps its
		// own position.
		if (id != null && mAudioId != null && mAudioId.equals(id)) {
			if (mMediaPlayer != null) {
				resume();
			} else {
				startPlay(audioUrl);
			}
		} else {
			mAudioId = id;
			startPlay(audioUrl);
		}
	}

	private void startPlay(String audioUrl) {
		try {
			// Releasing first keeps at most one MediaPlayer alive, and playback begins later in
			// onPrepared rather than here. Exceptions, for example from setDataSource, are
			// printed, and no onPrepared call follows.
			release();
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setOnPreparedListener(mAudioCallBackListener);
			mMediaPlayer.setOnCompletionListener(mAudioCallBackListener);
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioUrl);
			mMediaPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void release() {
		mAudioManager.abandonAudioFocus(mAudioCallBackListener);
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
			}
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	private boolean isRelease() {
		return mMediaPlayer == null;
	}

	private void seekTo(int msec) {
		if (mMediaPlayer != null) {
			mMediaPlayer.seekTo(msec);
		}
	}

	/**
	 * Linear search by id: with ids [a, b, c], current b gives 1, while current x, or a null list,
	 * gives 0, the same as the first track.
	 */
	private int getIndex() {
		int index = 0;
		if (mAudioBeanList != null)
			for (int i = 0; i < mAudioBeanList.size(); i++) {
				if (mAudioId != null && mAudioId.equals(mAudioBeanList.get(i).id)) {
					index = i;
					break;
				}
			}
		return index;
	}

	/**
	 * With an empty list the index is 0 and size - 1 is -1, so the result is false, as it is for a
	 * null list.
	 */
	private boolean isLast() {
		int index = getIndex();
		return mAudioBeanList != null && index == (mAudioBeanList.size() - 1);
	}

	private boolean isFirst() {
		int index = getIndex();
		return mAudioBeanList != null && index == 0;
	}

	private void lastAudio() {
		if (mAudioBeanList != null) {
			// The target index is computed before the isFirst check but used only when the current
			// track is not first. The new track starts at offset 0 from its first play URL, and
			// mAudioView has to be set because it is told of the change.
			int index = getIndex() - 1;
			if (!isFirst()) {
				mAudioBean = mAudioBeanList.get(index);
				start(mAudioBean.id, 0L, mAudioBean.playInfoList.get(0).playUrl);
				mAudioView.onLast();
			}
		}
	}

	private void nextAudio() {
		if (mAudioBeanList != null) {
			// Mirrors lastAudio: with ids [a, b, c] and current b, index 2 (c) starts at offset 0;
			// when c is current, nothing happens.
			int index = getIndex() + 1;
			if (!isLast()) {
				mAudioBean = mAudioBeanList.get(index);
				start(mAudioBean.id, 0L, mAudioBean.playInfoList.get(0).playUrl);
				mAudioView.onNext();
			}
		}
	}

	/**
	 * start sets mAudioId to the new id before getIndex runs, so mAudioBean ends up as the newly
	 * started track.
	 */
	private void switchAudio(String id, String audioUrl) {
		if (mAudioBeanList != null &&
				mAudioId != null && !mAudioId.equals(id)) {
			releaseAndStart(id, audioUrl);
			mAudioBean = mAudioBeanList.get(getIndex());
		}
	}

	private void releaseAndStart(String id, String audioUrl) {
		release();
		start(id, 0L, audioUrl);
	}

	/**
	 * Receives the broadcasts delivered to the AudioBroadcastReceiver registered in onCreate and
	 * takes no action on them.
	 */
	private AudioBroadcastReceiver.AudioReceiverListener mAudioReceiverListener = (context, intent) -> {
	};

	private NotificationReceiver.NotificationReceiverListener mNotificationReceiverListener = new NotificationReceiver.NotificationReceiverListener() {
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};


	public void setCourseIntroBean(CourseIntroResponse bean) {
		mCourseIntroBean = bean;
	}

	public CourseIntroResponse getCourseIntroBean() {
		return mCourseIntroBean;
	}

	private CourseIntroResponse mCourseIntroBean;

	/** 音频事件回调 */
	public class AudioCallBackListener implements AudioManager.OnAudioFocusChangeListener,
			MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

		@Override
		public void onAudioFocusChange(int focusChange) {
		}

		@Override
		public void onPrepared(MediaPlayer mp) {
			// Requests transient focus on the music stream; if it is denied, the prepared player
			// stays silent and the view gets no start callback.
			int audioFocus = mAudioManager.requestAudioFocus(this,
					AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			if (audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
				mMediaPlayer.start();
				mAudioView.onStartPlay();
				mCurVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				// The seek happens after start; for example, mProgress 90000 resumes 90 s in.
				if (mProgress > 0) {
					// 在这里跳转至播放记录
					seekTo((int) mProgress);
				}
			}
		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			// Advancing needs a nonzero position and duration; a track that ends with either at 0
			// is taken as failed, and playback stops there instead of moving on.
			if (!isLast()) {
				//如果获取不到当前播放位置，则断定没有播放成功(歌曲有问题)
				if (getCurrentPosition() != 0 && getDuration() != 0) {
					nextAudio();
				}
			} else if (isLast()) {
				// 最后一首播放完，通知全部播放完成
				isPlaying = false;
				// isPlaying is cleared in either case, but the view hears of completion only if
				// the last track reported a real position and duration.
				if (getCurrentPosition() != 0 && getDuration() != 0) {
					mAudioView.onAllCompletePlay();
				}
			}
		}
	}

}
