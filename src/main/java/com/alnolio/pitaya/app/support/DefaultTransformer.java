package com.alnolio.pitaya.app.support;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the upstream (the Retrofit call, or a timer) on the io scheduler and delivers on the main
 * thread. The item type is unchanged: the server envelope is already unwrapped, and its error codes
 * turned into ResponseException, by FastjsonResponseBodyConverter, so errors pass through as they
 * are for CloudSubscriber to sort.
 */
public class DefaultTransformer<T> implements ObservableTransformer<T, T> {

    public static <T> DefaultTransformer<T> io_main() {
        return new DefaultTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
