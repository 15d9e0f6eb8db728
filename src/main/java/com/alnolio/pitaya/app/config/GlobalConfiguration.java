/*
 * Configures the Arms framework for the app. It sets the base URL, image loader, global HTTP
 * handler, interceptors and error listener. It also configures Gson and Retrofit conversion,
 * OkHttp timeouts, TLS and cookies, and RxCache behaviour. It registers the app and activity
 * lifecycle hooks. The framework calls these methods while building its global components, so the
 * values here apply to every request the repository layer makes.
 */
package com.alnolio.pitaya.app.config;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.alnolio.pitaya.app.config.imgae.Strategy.CommonGlideImageLoaderStrategy;
import com.alnolio.pitaya.app.network.FastjsonConverterFactory;
import com.alnolio.pitaya.sr.crm.net.LoggerInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okio.Buffer;

import unicorn.wmzx.com.unicornlib.persistentcookiejar.ClearableCookieJar;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.PersistentCookieJar;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.cache.SetCookieCache;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import unicorn.wmzx.com.unicornlib.utils.HttpsUtils;

/**
 * <p>描述：配置 Arms 的全局信息</p>
 */
public class GlobalConfiguration implements ConfigModule {

    /**
     * Three interceptors are added in the order logger, token, HTTP error. The HTTP error
     * interceptor gets its own GlobalHttpHandlerImpl, separate from the global handler. Gson keeps
     * null fields and serializes complex map keys, and Retrofit gets the Fastjson converter
     * factory.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // A single cookie jar is created per call and captured by the OkHttp lambda below; cookies
        // are kept in a set cache and persisted through SharedPreferences.
        ClearableCookieJar clearableCookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        // baseurl可以在启动后动态改变
        builder.baseurl(Api.URL)
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .addInterceptor(new LoggerInterceptor(LoggerInterceptor.Level.ALL))
                .addInterceptor(new TokenInterceptor(context))
                .addInterceptor(new HttpErrorInterceptor(new GlobalHttpHandlerImpl(context), HttpErrorInterceptor.Level.ALL))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) ->
                        gsonBuilder.serializeNulls()
                                .enableComplexMapKeySerialization()
                )
                .retrofitConfiguration((context1, retrofitBuilder) ->
                        retrofitBuilder.addConverterFactory(FastjsonConverterFactory.create())
                )
                .okhttpConfiguration((context1, okHttpBuilder) -> {
                    // PEM-encoded certificate text, turned into a stream and given to the SSL
                    // setup below.
                    String cer = "-----BEGIN CERTIFICATE-----\n" +
                            "MIIGFDCCBPygAwIBAgISA07sWqPC/IU+wvhePQLIB0H9MA0GCSqGSIb3DQEBCwUA\n" +
                            "MEoxCzAJBgNVBAYTAlVTMRYwFAYDVQQKEw1MZXQncyBFbmNyeXB0MSMwIQYDVQQD\n" +
                            "ExpMZXQncyBFbmNyeXB0IEF1dGhvcml0eSBYMzAeFw0xODA3MTAwNTI4NDNaFw0x\n" +
                            "ODEwMDgwNTI4NDNaMB8xHTAbBgNVBAMTFGRldi51bmljb3JuLndtenguY29tMIIB\n" +
                            "IjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0+8/z/vRVzIyK9G8QTavJZ4o\n" +
                            "MAoUnWNuhM7V4WQL4p51FOiFqa4HA9CeR9S7PPxjqBLeQi6/uzb8foER31InZ4C7\n" +
                            "Cy8j7OfzENNm3pTR6Z3UD9ku39OkBoR/aK1gca+7naFE43UUW9xfjZMDx9a/bkDu\n" +
                            "bFN+bxHUR3X2piinDx+/kKBlonHPKj81AWeoi6b/rtyOxUsfNimlRhaT/IWZW8Hq\n" +
                            "aVZixOUAa9j1D2RDGnAV2QKBMVv1fySMTZzcMZ75nSDo3c3zU8k5BFN412zPhs9R\n" +
                            "rxP9oh7q7iVjNMPy1O2U9jDL8IjOiZv2rzWVveXojVZPnAeyn7mZTt3jvT9EswID\n" +
                            "AQABo4IDHTCCAxkwDgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMB\n" +
                            "BggrBgEFBQcDAjAMBgNVHRMBAf8EAjAAMB0GA1UdDgQWBBT500/Cjn4GDGHykrj8\n" +
                            "3Ckp1EY4OzAfBgNVHSMEGDAWgBSoSmpjBH3duubRObemRWXv86jsoTBvBggrBgEF\n" +
                            "BQcBAQRjMGEwLgYIKwYBBQUHMAGGImh0dHA6Ly9vY3NwLmludC14My5sZXRzZW5j\n" +
                            "cnlwdC5vcmcwLwYIKwYBBQUHMAKGI2h0dHA6Ly9jZXJ0LmludC14My5sZXRzZW5j\n" +
                            "cnlwdC5vcmcvMB8GA1UdEQQYMBaCFGRldi51bmljb3JuLndtenguY29tMIH+BgNV\n" +
                            "HSAEgfYwgfMwCAYGZ4EMAQIBMIHmBgsrBgEEAYLfEwEBATCB1jAmBggrBgEFBQcC\n" +
                            "ARYaaHR0cDovL2Nwcy5sZXRzZW5jcnlwdC5vcmcwgasGCCsGAQUFBwICMIGeDIGb\n" +
                            "VGhpcyBDZXJ0aWZpY2F0ZSBtYXkgb25seSBiZSByZWxpZWQgdXBvbiBieSBSZWx5\n" +
                            "aW5nIFBhcnRpZXMgYW5kIG9ubHkgaW4gYWNjb3JkYW5jZSB3aXRoIHRoZSBDZXJ0\n" +
                            "aWZpY2F0ZSBQb2xpY3kgZm91bmQgYXQgaHR0cHM6Ly9sZXRzZW5jcnlwdC5vcmcv\n" +
                            "cmVwb3NpdG9yeS8wggEFBgorBgEEAdZ5AgQCBIH2BIHzAPEAdwApPFGWVMg5Zbqq\n" +
                            "UPxYB9S3b79Yeily3KTDDPTlRUf0eAAAAWSC4LxmAAAEAwBIMEYCIQCoznT87xws\n" +
                            "h6aF0UQpFkueVJ/0OOmDNfx2ziOwC6h+mAIhAIfT4PGMHK4SEjkL7hRwd6yuBruZ\n" +
                            "0VYeV3lCsRY54Wi/AHYA23Sv7ssp7LH+yj5xbSzluaq7NveEcYPHXZ1PN7Yfv2QA\n" +
                            "AAFkguDAOwAABAMARzBFAiBjZfss36sWcVz5/XDzza7uc6Ex7vvkPrQrc8BNbvOr\n" +
                            "AwIhAOWCRwcREt1VEees8bUfFEpy6vQIQI2wV2PEiEhoDkFSMA0GCSqGSIb3DQEB\n" +
                            "CwUAA4IBAQCHfcvnYYtnkJGhxBOSpC0Jxj2TBZ6zxy65KvOWVKfbyZMvrAq0WUtE\n" +
                            "HxnEW7J/hyr9rABfA+j4ydsuQj+a7X0ERSBTETrTm6oEzS0qY5eZ8DZQXFmwhXNs\n" +
                            "JBakf2GZrBB2k9/4hHD+i18LfMTnn+LZ7hmSV3WZUKkv2GeH8DMuoXb+vqgygDTO\n" +
                            "WxQbL3FLeCiuP/G6j2C37F82WJnb+T7U35liwMJXi0UG2G7la8IkDhfIocvj7Pmk\n" +
                            "XEqNMb05NOdRYaml51OdhvCvqOuz8q32EpFOxue1gXv8JYBMjmKG/IkHmTPcRkbb\n" +
                            "z6mgbo4n5H+WjrpJF/wIAH+CttRy1hVR\n" +
                            "-----END CERTIFICATE-----";
                    // The certificate stream is the third argument; the factory and trust manager
                    // that come back are both set on OkHttp.
                    HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, new Buffer().writeUtf8(cer).inputStream());
                    // Write, connect and read timeouts are each 12 seconds; a timeout surfaces as
                    // SocketTimeoutException, which CloudSubscriber maps to the 001 message.
                    okHttpBuilder
                            .writeTimeout(12, TimeUnit.SECONDS)
                            .connectTimeout(12,TimeUnit.SECONDS)
                            .readTimeout(12,TimeUnit.SECONDS)
                            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                            //配置OkHttp 的 Cookie
                            .cookieJar(clearableCookieJar);
                    // The progress and URL managers wrap the builder after TLS and cookies are
                    // set, so their changes are applied to the already configured builder.
                    ProgressManager.getInstance().with(okHttpBuilder);//使用建造者模式把自定义好的ProgressManager添加到OkHttp的Builder当中
                    //使用建造者模式把自定义好的OkhttpConfig（支持https,动态切换域名）添加到OkHttp的Builder当中
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // Cached data is returned even when expired if the loader cannot supply fresh
                    // data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // The HTTP log level is set on the outer builder inside this callback, so it
                    // only takes effect when the framework runs the RxCache configuration.
                    builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
                    return null;
                });
    }

    /**
     * AppLifecyclesImpl.onCreate then runs at application start, which is where GlobalContext is
     * set up.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //将AppLifecycles初始化放入集合
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Registers the activity callbacks so they are attached for every activity.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    /**
     * No fragment lifecycle callbacks are registered.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

}
