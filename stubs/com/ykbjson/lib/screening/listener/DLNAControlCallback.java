/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
package com.ykbjson.lib.screening.listener;

import org.fourthline.cling.model.action.ActionInvocation;

public interface DLNAControlCallback {

    void onSuccess(ActionInvocation invocation);

    void onReceived(ActionInvocation actionInvocation, Object... extra);

    void onFailure(ActionInvocation invocation, int errorCode, String errorMsg);
}
