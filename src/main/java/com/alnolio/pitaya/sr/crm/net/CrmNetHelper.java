package com.alnolio.pitaya.sr.crm.net;

import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.config.GlobalHttpHandlerImpl;
import com.alnolio.pitaya.app.config.TokenInterceptor;
import com.alnolio.pitaya.app.network.FastjsonConverterFactory;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds CRM services outside the repository manager. The client stamps the same headers as the
 * app's global handler (the SCRM token for "Domain-Name: UNICORN_CRM2"), switches hosts through
 * RetrofitUrlManager like the main client, and converts with fastjson. The base URL is the value of
 * ApiConstants.CRM_URL2 when the helper is made.
 */
public class CrmNetHelper {

    private final Retrofit mRetrofit;

    public CrmNetHelper() {
        final GlobalHttpHandlerImpl handler = new GlobalHttpHandlerImpl(GlobalContext.getContext());
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(12, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
                .writeTimeout(12, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())))
                .addInterceptor(new TokenInterceptor(GlobalContext.getContext()))
                .addInterceptor(new LoggerInterceptor(LoggerInterceptor.Level.ALL));
        RetrofitUrlManager.getInstance().with(builder);
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.CRM_URL2)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastjsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
