/*
 * Builds one log entry for the outgoing request, passes the request down the chain, then builds a
 * second entry for the response with its elapsed time. A failed call logs the exception and
 * rethrows it unchanged. A null level passed to the constructor acts as NONE.
 */
package com.alnolio.pitaya.sr.crm.net;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each call to logcat (tag "HttpLog"). NONE logs nothing, BASIC the request line and status,
 * HEADERS adds the headers, ALL adds the text bodies. Response bodies are read through peekBody,
 * so the caller still gets the whole body.
 */
public class LoggerInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, ALL
    }

    private static final String TAG = "HttpLog";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * At most this many bytes of a response body are logged.
     */
    private static final long MAX_BODY = 64 * 1024;

    private final Level level;

    public LoggerInterceptor(Level level) {
        this.level = level == null ? Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // NONE skips all string building and timing, so the call costs nothing extra.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder();
        req.append("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.HEADERS || level == Level.ALL) {
            appendHeaders(req, request.headers());
        }
        RequestBody body = request.body();
        // Only text bodies at ALL are copied into a separate buffer and decoded with their
        // declared charset, or with UTF-8 when none is given.
        if (level == Level.ALL && body != null && isText(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            req.append('\n').append(buffer.readString(charsetOf(body.contentType())));
        }
        Log.d(TAG, req.toString());

        // Timing covers only chain.proceed, and integer division drops the fraction, e.g.
        // 250,400,000 ns is logged as 250ms.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;

        StringBuilder resp = new StringBuilder();
        // Uses the response's own request URL, which is the final one when the call was
        // redirected.
        resp.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level == Level.HEADERS || level == Level.ALL) {
            appendHeaders(resp, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (level == Level.ALL && responseBody != null && isText(responseBody.contentType())) {
            // peekBody copies at most MAX_BODY bytes (65,536), so a longer body is logged cut off.
            resp.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.d(TAG, resp.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    /**
     * Bodies without a content type are treated as text (the app sends JSON).
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        // A null subtype is read as empty, so only the main type can match then; e.g.
        // application/json matches by subtype and text/plain by type.
        String subtype = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html");
    }

    private static Charset charsetOf(MediaType type) {
        // Falls back to UTF-8 when there is no type or the type names no charset.
        return type == null ? UTF_8 : type.charset(UTF_8);
    }
}
