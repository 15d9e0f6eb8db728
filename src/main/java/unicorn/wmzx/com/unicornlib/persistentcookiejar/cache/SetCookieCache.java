package unicorn.wmzx.com.unicornlib.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * In-memory cookie set. Cookies with the same name, domain, path, secure and host-only flags are
 * the same cookie, so adding one replaces the older copy.
 */
public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public static String identity(Cookie cookie) {
        return cookie.name() + '|' + cookie.domain() + '|' + cookie.path() + '|'
                + cookie.secure() + '|' + cookie.hostOnly();
    }

    public synchronized void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            mCookies.put(identity(cookie), cookie);
        }
    }

    public synchronized void clear() {
        mCookies.clear();
    }

    /**
     * Iterates over a snapshot; remove() takes the cookie out of the cache.
     */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        final Iterator<Cookie> snapshot = new java.util.ArrayList<>(mCookies.values()).iterator();
        return new Iterator<Cookie>() {
            private Cookie mCurrent;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Cookie next() {
                mCurrent = snapshot.next();
                return mCurrent;
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    mCookies.remove(identity(mCurrent));
                }
            }
        };
    }
}
