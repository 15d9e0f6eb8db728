/* Plain stand-in for RxFFmpeg (io.microshow.rxffmpeg): its native FFmpeg is not here, so every command fails through the subscriber; written from this app's callers. */
package io.microshow.rxffmpeg;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Receives a command's progress (percent), its end, its cancellation or its failure. */
public abstract class RxFFmpegSubscriber implements Observer<Integer> {

    public abstract void onFinish();

    public abstract void onProgress(int progress);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer progress) {
        onProgress(progress);
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
