/*
 * Turns a press-and-hold gesture into one MediaRecorder session. ACTION_DOWN checks the listener's
 * course gate and the permission flag, then calls startRecording. ACTION_UP, ACTION_CANCEL, the
 * max-length timer and detaching all end in stopRecording. mRecorder is the shared state: it is
 * non-null exactly while a recording runs, which makes repeated starts and stops no-ops. The
 * listener gets isRecording after a start and isNoRecording after every stop, then onFinished only
 * for kept files.
 */
package unicorn.wmzx.com.unicornlib.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnolio.data.Constants;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-record button. Pressing starts recording into the app's audio record folder, releasing
 * (or reaching the maximum length) stops it and reports the file with its length in seconds.
 * Recordings shorter than MIN_RECORD_SECONDS are dropped.
 */
public class AudioRecordButton extends AppCompatImageView {

    private static final float MIN_RECORD_SECONDS = 1f;
    private static final int DEFAULT_MAX_RECORD_SECONDS = 60;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AudioRecorderListener mListener;
    private boolean mHasRecordPermission;
    private int mMaxRecordSeconds = DEFAULT_MAX_RECORD_SECONDS;

    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;

    /**
     * Posted when a recording starts and removed in stopRecording, so it only ends the recording
     * that posted it.
     */
    private final Runnable mMaxTimeReached = () -> stopRecording(false);

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFinishRecorderListener(AudioRecorderListener listener) {
        mListener = listener;
    }

    /**
     * Set once the microphone permission is granted; until then a press asks for it.
     */
    public void setHasRecordPromission(boolean hasRecordPermission) {
        mHasRecordPermission = hasRecordPermission;
    }

    public void setMaxRecordTime(int seconds) {
        mMaxRecordSeconds = seconds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the view keeps the gesture and receives the later UP or
        // CANCEL.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The course check runs before the permission check, so a blocked user is not
                // asked for the permission.
                if (mListener != null && mListener.isNoAnyCourse()) {
                    mListener.canNotRecord();
                    return true;
                }
                if (!mHasRecordPermission) {
                    if (mListener != null) {
                        mListener.needPermission();
                    }
                    return true;
                }
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                stopRecording(false);
                // Reports a click for accessibility services after the recording is handled.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, for example the parent taking over a scroll, throws the
                // file away.
                stopRecording(true);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startRecording() {
        // A second DOWN during a recording keeps the running session instead of opening another
        // recorder.
        if (mRecorder != null) {
            return;
        }
        File dir = new File(recordBaseDir(), Constants.CACHE_RECORD_AUDIO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named by the current time in milliseconds, so each recording gets a new
        // file.
        mFilePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mFilePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Usually the microphone is busy or the permission was revoked.
            e.printStackTrace();
            recorder.release();
            new File(mFilePath).delete();
            // Clearing the flag makes the next press ask for permission again instead of retrying
            // the recorder.
            mHasRecordPermission = false;
            if (mListener != null) {
                mListener.needPermission();
            }
            return;
        }
        // Stored only after start succeeded, so a failed start leaves the button idle.
        mRecorder = recorder;
        mStartTime = SystemClock.elapsedRealtime();
        // With the default 60 seconds the limit fires after 60000 ms; the long multiply keeps
        // large limits from overflowing int.
        mHandler.postDelayed(mMaxTimeReached, mMaxRecordSeconds * 1000L);
        if (mListener != null) {
            mListener.isRecording();
        }
    }

    /**
     * Ends a running recording; with discard true, or when it is too short, the file is deleted
     * instead of reported.
     */
    private void stopRecording(boolean discard) {
        // UP, CANCEL, the timer and detach can all call this; only the first call after a start
        // does anything.
        if (mRecorder == null) {
            return;
        }
        mHandler.removeCallbacks(mMaxTimeReached);
        // Measured before stop(). For example, a 0.8 s hold gives 0.8, which is below
        // MIN_RECORD_SECONDS, so the file is deleted below.
        float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
        boolean stopped = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured yet.
            stopped = false;
        }
        // Released on both paths, including when stop() threw.
        mRecorder.release();
        mRecorder = null;
        if (mListener != null) {
            mListener.isNoRecording();
        }
        if (discard || !stopped || seconds < MIN_RECORD_SECONDS) {
            new File(mFilePath).delete();
            return;
        }
        if (mListener != null) {
            // The timer can fire slightly after the limit; for example, 60.03 s is reported as 60.
            mListener.onFinished(Math.min(seconds, mMaxRecordSeconds), mFilePath);
        }
    }

    private File recordBaseDir() {
        File dir = getContext().getExternalCacheDir();
        // Falls back to the internal cache when no external cache directory is available.
        return dir != null ? dir : getContext().getCacheDir();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Discards an unfinished recording so the recorder is freed together with the view.
        stopRecording(true);
        super.onDetachedFromWindow();
    }

    public interface AudioRecorderListener {

        void onFinished(float seconds, String filePath);

        void needPermission();

        void isRecording();

        void isNoRecording();

        /**
         * Shown instead of recording when isNoAnyCourse is true.
         */
        void canNotRecord();

        /**
         * Asked before each recording; true blocks it.
         */
        boolean isNoAnyCourse();
    }
}
