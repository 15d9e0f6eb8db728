/* Plain stand-in for RxFFmpeg (io.microshow.rxffmpeg): its native FFmpeg is not here, so every command fails through the subscriber; written from this app's callers. */
package io.microshow.rxffmpeg;

import io.reactivex.Observable;

/** Runs FFmpeg command lines; without the native library every run fails at once. */
public class RxFFmpegInvoke {

    public static final String UNSUPPORTED = "FFmpeg is not available on this device";

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Progress in percent, then completion; here an immediate error. */
    public Observable<Integer> runCommandRxJava(String[] command) {
        return Observable.error(new UnsupportedOperationException(UNSUPPORTED));
    }

    /** Stops the running command; none can run here. */
    public void exit() {
    }
}
