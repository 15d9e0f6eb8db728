/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ZipHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Network interceptor: logs requests and responses at the configured level and hands each
 * response, with its body read as text, to the GlobalHttpHandler.
 */
@Singleton
public class RequestInterceptor implements Interceptor {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;
    private final DefaultFormatPrinter mPrinter = new DefaultFormatPrinter();

    public enum Level {
        /** No log. */
        NONE,
        /** Requests only. */
        REQUEST,
        /** Responses only. */
        RESPONSE,
        /** Requests and responses. */
        ALL
    }

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;

        if (logRequest) {
            mPrinter.printRequest(request, readRequestBody(request));
        }

        long t1 = System.nanoTime();
        // When proceed fails, the exception leaves this method at once; MVPArms first logs it with
        // Timber as an Http Error and then rethrows it.
        Response originalResponse = chain.proceed(request);
        long t2 = System.nanoTime();

        String bodyString = null;
        if (mHandler != null || logResponse) {
            bodyString = readResponseBody(originalResponse);
        }
        if (logResponse) {
            mPrinter.printResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), originalResponse, bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    @Nullable
    private static String readRequestBody(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readString(charsetOf(body.contentType()));
    }

    /**
     * Reads a text body without consuming it; a gzip or zlib body is inflated first.
     */
    @Nullable
    private static String readResponseBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        Charset charset = charsetOf(body.contentType());
        String encoding = response.header("Content-Encoding");
        if ("gzip".equalsIgnoreCase(encoding)) {
            return ZipHelper.decompressForGzip(buffer.readByteArray(), charset.name());
        } else if ("zlib".equalsIgnoreCase(encoding)) {
            return ZipHelper.decompressToStringForZlib(buffer.readByteArray(), charset.name());
        }
        return buffer.readString(charset);
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        if ("text".equals(mediaType.type())) {
            return true;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return subtype.contains("json") || subtype.contains("xml") || subtype.contains("html")
                || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charsetOf(@Nullable MediaType mediaType) {
        return mediaType == null ? UTF_8 : mediaType.charset(UTF_8);
    }
}
