package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token, and the selected team, to every request as the "token" and
 * "tenantId" headers. The values are read from UnicornCurUserInfoCache at send time, so a new
 * login or team switch applies to the next request. A header the request already carries is kept.
 */
public class TokenInterceptor implements Interceptor {

    private Context mContext;

    public TokenInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = UnicornCurUserInfoCache.token;
        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
            builder.header("token", token);
        }
        String tenantId = UnicornCurUserInfoCache.tenantId;
        if (!TextUtils.isEmpty(tenantId) && request.header("tenantId") == null) {
            builder.header("tenantId", tenantId);
        }
        return chain.proceed(builder.build());
    }
}
