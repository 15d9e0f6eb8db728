/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): written from this app's callers. */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Switches the host of requests at run time. A request carrying the header "Domain-Name: NAME"
 * goes to the URL registered with putDomain(NAME, url); a request without it goes to the global
 * domain when one is set. Scheme, host and port are taken from the target URL, and the target's
 * path (if any) is put in front of the request's path. The header itself is never sent.
 */
public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static volatile RetrofitUrlManager sInstance;

    private final Map<String, HttpUrl> mDomainHashMap = new ConcurrentHashMap<>();
    private volatile HttpUrl mGlobalDomain;

    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds the switching interceptor to the client builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomainHashMap.put(domainName, parseUrl(domainUrl));
    }

    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = parseUrl(globalDomain);
    }

    /**
     * Returns the request sent in place of the given one.
     */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl target;
        Request.Builder newBuilder = request.newBuilder();
        if (domainName != null) {
            target = mDomainHashMap.get(domainName);
            newBuilder.removeHeader(DOMAIN_NAME);
        } else {
            target = mGlobalDomain;
        }
        if (target != null) {
            newBuilder.url(switchUrl(target, request.url()));
        }
        return newBuilder.build();
    }

    private static HttpUrl switchUrl(HttpUrl target, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port());
        List<String> prefix = target.encodedPathSegments();
        boolean hasPrefix = false;
        for (String segment : prefix) {
            if (!segment.isEmpty()) {
                hasPrefix = true;
                break;
            }
        }
        if (hasPrefix) {
            List<String> original = url.encodedPathSegments();
            int count = original.size();
            for (int i = 0; i < count; i++) {
                builder.removePathSegment(0);
            }
            for (String segment : prefix) {
                if (!segment.isEmpty()) {
                    builder.addEncodedPathSegment(segment);
                }
            }
            for (String segment : original) {
                builder.addEncodedPathSegment(segment);
            }
        }
        return builder.build();
    }

    private static HttpUrl parseUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        return parsed;
    }
}
