package unicorn.wmzx.com.unicornlib.persistentcookiejar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.cache.SetCookieCache;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

/**
 * Cookie jar for OkHttp: all cookies live in the memory cache, and persistent ones (those with
 * an expiry) are also written through the persistor, so they survive restarts. Expired cookies
 * are dropped when requests look them up.
 */
public class PersistentCookieJar implements ClearableCookieJar {

    private final SetCookieCache mCache;
    private final SharedPrefsCookiePersistor mPersistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        mCache = cache;
        mPersistor = persistor;
        mCache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        mPersistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = mCache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        mPersistor.removeAll(expired);
        return valid;
    }

    /**
     * Forgets session cookies: the cache is reloaded from the persisted cookies only.
     */
    @Override
    public synchronized void clearSession() {
        mCache.clear();
        mCache.addAll(mPersistor.loadAll());
    }

    /**
     * Forgets every cookie, in memory and on disk.
     */
    @Override
    public synchronized void clear() {
        mCache.clear();
        mPersistor.clear();
    }
}
