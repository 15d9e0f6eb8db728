/*
 * Adjusts each outgoing request and inspects each response that arrives with its body already read
 * as text. onHttpRequestBefore adds app, device and token headers (tokens come from
 * UnicornDataHelper.getStringSF) and appends a loginClient query parameter. onHttpResultResponse
 * parses the body into the app's base Response and reports failures through
 * MobclickAgentUtils.trackErrorCode, with parseParams supplying the request body. The only state
 * is the Context passed in at construction, which is used for the device checks, the token reads
 * and error reporting.
 */
package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.ScrmEncryptionUtils;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Kept for the handler's whole lifetime, so an Application context avoids holding on to an
     * Activity.
     */
    private Context mContext;

    public GlobalHttpHandlerImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Any exception, from parsing or from tracking, is swallowed, so the original response
        // always reaches the caller unchanged.
        try {
            com.alnolio.pitaya.app.base.Response body =
                    JSONHelper.parseObject(httpResult, com.alnolio.pitaya.app.base.Response.class);
            // For these two hosts the result code in the body is ignored and only a non-200 HTTP
            // status is tracked: a 404 is reported, but a 200 that carries an error code is not.
            if (response.request().url().toString().contains("https://education.test.example") ||
                    response.request().url().toString().contains("https://edu.example")) {
                if (response.code() != 200) {
                    MobclickAgentUtils.trackErrorCode(mContext, response.code(), response.request().url().toString(), parseParams(response.request()));
                }
                return response;
            }
            // When the body does not parse into the base Response, the HTTP status decides: 200
            // and 302 count as normal, and anything else, such as 500, is tracked.
            if (body == null) {
                if (response.code() != 200 && response.code() != 302) {
                    MobclickAgentUtils.trackErrorCode(mContext, response.code(), response.request().url().toString(), parseParams(response.request()));
                }
            } else {
                // A failed body is tracked by its resultCode, except 2000 and 1999, which drive
                // the login handling in ResponseErrorListenerImpl and RetryInterceptor instead.
                if (!body.isSuccess() && body.resultCode != ResponseCode.RESULT_LOGIN_NEED
                        && body.resultCode != ResponseCode.RESULT_LOGIN_REDIRECT) {
                    MobclickAgentUtils.trackErrorCode(mContext, body.resultCode, response.request().url().toString(), parseParams(response.request()));
                }
            }
            Log.e("responsse", "url == " + response.request().url().toString() + "\n" + httpResult + "\n");
        } catch (Exception e) {

        }

        return response;
    }

    /**
     * Decodes the request body with the Content-Type charset, falling back to UTF-8. It returns
     * "{}" when there is no body and a small JSON error object when writing the body fails.
     */
    public String parseParams(Request request) throws UnsupportedEncodingException {
        try {
            RequestBody body = request.newBuilder().build().body();
            if (body == null) return "{}";
            Buffer requestbuffer = new Buffer();
            body.writeTo(requestbuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            return requestbuffer.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * addHeader appends, so a header the request already carries is duplicated rather than
     * replaced.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //如果需要再请求服务器之前做一些操作,则重新在此方法中返回修改后的 request, 否则将参数中的 request 返回即可
        Request.Builder builder = request.newBuilder();
        builder.addHeader("appVersion", SystemInfoCache.mVersionName);
        builder.addHeader("network", DeviceUtils.isWifiOpen(mContext) ? "WIFI" : "MONET");
        builder.addHeader("os", "Android" + Build.VERSION.RELEASE);
        builder.addHeader("device", Build.MODEL);
        builder.addHeader("appName", "SRJY");
        builder.addHeader("deviceId", Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        builder.addHeader("clientId", "your-client-id");
        builder.addHeader("clientSecret", "your-client-secret");
        builder.addHeader("ticket", StringUtils.null2EmptyStr(UnicornDataHelper.getStringSF(mContext, "CACHE_TEST_TICKET")));
        builder.addHeader("Authorization", "Bearer " + StringUtils.null2EmptyStr(UnicornDataHelper.getStringSF(mContext, "CACHE_ACCESS_TOKEN")));
        // A request without a Domain-Name header gets no X-Access-Token. "UNICORN_CRM2" selects
        // the cached SCRM token, and any other value selects the education token.
        if (request.header("Domain-Name") == null) {
        } else {
            if (request.header("Domain-Name").equals("UNICORN_CRM2")) {
                builder.addHeader("X-Access-Token", StringUtils.null2EmptyStr(UnicornDataHelper.getStringSF(mContext, "CACHE_SCRM_TOKEN")));
            } else {
                builder.addHeader("X-Access-Token", StringUtils.null2EmptyStr(UnicornDataHelper.getStringSF(mContext, "CACHE_EDUCATION_TOKEN")));
            }
        }

        // The SCRM mobile login path gets a signature and keeps its URL. Every other URL gets
        // loginClient appended: ".../list?page=1" becomes ".../list?page=1&loginClient=srjy", and
        // ".../list" becomes ".../list?loginClient=srjy".
        if(request.url().url().getPath().contains("/srzx-scrm-boot/sys/mobileLogin")){
            builder.addHeader("X-Sign", ScrmEncryptionUtils.getScrmHeadSign());
        } else if (request.url().toString().contains("?")) {
            builder.url(request.url() + "&loginClient=srjy");
        } else {
            builder.url(request.url() + "?loginClient=srjy");
        }
        return builder.build();
    }
}
