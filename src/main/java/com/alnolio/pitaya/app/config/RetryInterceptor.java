/*
 * Retries a call once when the server answers with the login-redirect code 1999. The response body
 * is read as a string and the response is rebuilt from that copy. If the copy parses with
 * resultCode 1999, an identical request is sent and its response is returned without checking it.
 * The "cookie" SharedPreferences file opened at construction is where setCookie stores selected
 * Set-Cookie parts.
 */
package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.utils.JSONHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;

public class RetryInterceptor implements Interceptor {
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public RetryInterceptor(Context mContext) {
        this.mContext = mContext;
        sharedPreferences = mContext.getSharedPreferences("cookie", Context.MODE_PRIVATE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // This copy of the request is the one re-sent on retry.
        Request request = chain.request()
                .newBuilder()
                .build();

        try {
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();
            // the original body is consumed by string(), so hand on a fresh copy
            response = response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
            com.alnolio.pitaya.app.base.Response testLoginResponse = JSONHelper.parseObject(content, com.alnolio.pitaya.app.base.Response.class);
            // The second response is returned directly, so a repeated 1999 is not retried again.
            if (testLoginResponse != null && testLoginResponse.resultCode == ResponseCode.RESULT_LOGIN_REDIRECT) {
                return chain.proceed(request);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        return response;
    }

    /**
     * For each Set-Cookie header, the last ";" segment containing each marker is kept, and each
     * header is saved separately.
     */
    private void setCookie(Response response) {
        if (!response.headers("Set-Cookie").isEmpty()) {
            Observable.from(response.headers("Set-Cookie")).subscribe(cookieStr -> {
                String rememberMe = "";
                String sid = "";
                String sid_l = "";

                if (cookieStr.contains(";")) {
                    String[] split = cookieStr.split(";");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("rememberMe")) {
                            rememberMe = split[i];
                        }

                        if (split[i].contains("wmzx_l_sid")) {
                            sid_l = split[i];
                        }

                        if (split[i].contains("wmzx_sid")) {
                            sid = split[i];
                        }
                    }
                } else {
                    if (cookieStr.contains("rememberMe")) {
                        rememberMe = cookieStr;
                    }
                    if (cookieStr.contains("wmzx_l_sid")) {
                        sid_l = cookieStr;
                    }

                    if (cookieStr.contains("wmzx_sid")) {
                        sid = cookieStr;
                    }
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Only non-empty values are written, so a stored value survives a header that
                // lacks it. rememberMe must also be longer than 30 characters, so a 25-character
                // segment is skipped.
                if (!TextUtils.isEmpty(sid)) {
                    editor.putString("sid", sid);
                }
                if (!TextUtils.isEmpty(sid_l)) {
                    editor.putString("sid_l", sid_l);
                }

                if (!TextUtils.isEmpty(rememberMe) && rememberMe.length() > 30) {
                    editor.putString("rememberMe", rememberMe);
                }
                // commit writes synchronously on the thread that runs the subscription.
                editor.commit();
            });
        }
    }
}
