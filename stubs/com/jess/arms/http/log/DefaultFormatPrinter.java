/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.utils.CharacterHandler;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes HTTP requests and responses to the log, JSON bodies formatted.
 */
public class DefaultFormatPrinter {

    private static final String TAG = "ArmsHttpLog";

    public void printRequest(Request request, String bodyString) {
        // The whole message goes into a single Log.d entry here, unlike MVPArms' printer, which
        // writes it as framed lines.
        StringBuilder sb = new StringBuilder();
        sb.append("Request: ").append(request.method()).append(' ').append(request.url()).append('\n');
        sb.append(request.headers());
        if (bodyString != null && !bodyString.isEmpty()) {
            sb.append("Body:\n").append(CharacterHandler.jsonFormat(bodyString));
        }
        Log.d(TAG, sb.toString());
    }

    public void printResponse(long chainMs, Response response, String bodyString) {
        StringBuilder sb = new StringBuilder();
        sb.append("Response: ").append(response.code()).append(' ').append(response.request().url())
                .append(" (").append(chainMs).append(" ms)\n");
        sb.append(response.headers());
        if (bodyString != null && !bodyString.isEmpty()) {
            sb.append("Body:\n").append(CharacterHandler.jsonFormat(bodyString));
        }
        Log.d(TAG, sb.toString());
    }
}
