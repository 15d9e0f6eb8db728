/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): written from this app's callers. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives every error that an ErrorHandleSubscriber hands to its RxErrorHandler.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
