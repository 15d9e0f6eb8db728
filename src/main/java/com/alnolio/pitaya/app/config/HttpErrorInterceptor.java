/*
 * An OkHttp interceptor that forwards each request unchanged. When the call throws, it maps the
 * exception to a short error code, reports that code with the URL and the decoded request body,
 * and rethrows. The static helpers decode bodies (charset from Content-Type, gzip or zlib
 * unpacking, URL decoding) and classify media types by type and subtype. Instances are built by
 * HttpErrorInterceptor_Factory from an optional handler and print level.
 */
package com.alnolio.pitaya.app.config;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.DefaultFormatPrinter;
import com.jess.arms.utils.CharacterHandler;
import com.jess.arms.utils.UrlEncoderUtils;
import com.jess.arms.utils.ZipHelper;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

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

import retrofit2.HttpException;

import timber.log.Timber;

@Singleton
public class HttpErrorInterceptor implements Interceptor {
    @Nullable
    private GlobalHttpHandler mHandler;
    /**
     * A null injected level becomes ALL.
     */
    private final Level printLevel;

    DefaultFormatPrinter mPrinter;

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL,
    }

    @Inject
    public HttpErrorInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.mHandler = handler;
        if (level == null) {
            printLevel = Level.ALL;
        } else {
            this.printLevel = level;
        }
        mPrinter = new DefaultFormatPrinter();
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only exceptions thrown by proceed are handled; a response with an error status passes
        // through untouched.
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            Timber.w("Http Error: " + e);
            // Unknown host or refused connection maps to "000", a timeout to "001", and an
            // HttpException to its status as text (for example "404"). Any other exception keeps
            // the empty code.
            String errorCode = "";
            if (e instanceof UnknownHostException || e instanceof ConnectException) {
                errorCode = "000";
            } else if (e instanceof SocketTimeoutException) {
                errorCode = "001";
            } else if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                convertStatusCode(exception);
                errorCode = String.valueOf(exception.code());
            }
            MobclickAgentUtils.trackErrorCode(PitayaApp.getInstance(), errorCode, request.url().toString(), parseParams(chain.request()));
            // Rethrowing keeps the original failure visible to the caller after it has been
            // reported.
            throw e;
        }
    }

    /**
     * Every branch yields the same retry message with the status in parentheses, so 500 gives
     * "...(500)", just as the final branch would.
     */
    private String convertStatusCode(HttpException httpException) {
        if (httpException.code() == 500) {
            return "网络错误，请稍后重试(500)";//server error 500
        } else if (httpException.code() == 405) {
            return "网络错误，请稍后重试(405)";
        } else if (httpException.code() == 404) {
            return "网络错误，请稍后重试(404)";
        } else if (httpException.code() == 403) {
            return "网络错误，请稍后重试(403)";
        } else if (httpException.code() == 307) {
            return "网络错误，请稍后重试(307)";
        } else {
            return "网络错误，请稍后重试(" + httpException.code() + ")";
        }
    }


    @Nullable
    private String printResult(final Request request, final Response response, boolean logResultEnable) throws IOException {
        try {
            //这里不能直接使用response.body().string()的方式输出日志
            //因为response.body().string()之后, response中的流会被关闭，程序会报错，我们需要创建出一
            //个新的response给应用层处理
            ResponseBody responseBody = response.newBuilder().build().body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            return parseContent(responseBody, response.headers().get("Content-Encoding"), buffer.clone());
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * A Content-Encoding of gzip or zlib, matched case-insensitively, is unpacked before decoding;
     * any other encoding is read as plain text.
     */
    private String parseContent(ResponseBody responseBody, String encoding, Buffer buffer) {
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            return ZipHelper.decompressForGzip(buffer.readByteArray(), convertCharset(charset));//解压
        } else if (encoding != null && encoding.equalsIgnoreCase("zlib")) {
            return ZipHelper.decompressToStringForZlib(buffer.readByteArray(), convertCharset(charset));//解压
        }

        return buffer.readString(charset);
    }

    /**
     * Unlike the handler's version, this returns "" when there is no body. It URL-decodes the body
     * when UrlEncoderUtils detects encoding, and pretty-prints the result through
     * CharacterHandler.jsonFormat.
     */
    public static String parseParams(Request request) throws UnsupportedEncodingException {
        try {
            RequestBody body = request.newBuilder().build().body();
            if (body == null) return "";
            Buffer requestbuffer = new Buffer();
            body.writeTo(requestbuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String params = requestbuffer.readString(charset);
            return CharacterHandler.jsonFormat(UrlEncoderUtils.hasUrlEncoded(params) ? URLDecoder.decode(params, convertCharset(charset)) : params);
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }


    /**
     * A null media type is never parseable; otherwise any one matching classifier is enough.
     */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) return false;
        boolean parseAble = isText(mediaType)
                || isPlain(mediaType)
                || isJson(mediaType)
                || isForm(mediaType)
                || isHtml(mediaType)
                || isXml(mediaType);
        return parseAble;
    }

    public static boolean isText(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) return false;
        // Only this check matches the top-level type exactly. The others test lower-cased subtype
        // substrings, so "application/problem+json" counts as JSON.
        return mediaType.type().equals("text");
    }

    public static boolean isPlain(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) return false;
        return mediaType.subtype().toLowerCase().contains("plain");
    }

    public static boolean isJson(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) return false;
        return mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isXml(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) return false;
        return mediaType.subtype().toLowerCase().contains("xml");
    }

    public static boolean isHtml(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) return false;
        return mediaType.subtype().toLowerCase().contains("html");
    }

    public static boolean isForm(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) return false;
        return mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

    /**
     * [charset=utf-8]->utf-8
     */
    public static String convertCharset(Charset charset) {
        // Returns the text between the first "[" and the last character, or the whole string when
        // it has no "[" (as with "UTF-8").
        String s = charset.toString();
        int i = s.indexOf("[");
        if (i == -1) {
            return s;
        }
        return s.substring(i + 1, s.length() - 1);
    }


}
