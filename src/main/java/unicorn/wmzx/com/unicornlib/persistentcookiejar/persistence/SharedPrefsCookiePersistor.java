/*
 * Stores and reads persistent cookies for the cookie jar. saveAll writes each cookie as a JSON
 * string under the identity key that SetCookieCache uses, removeAll deletes by that key, and
 * loadAll decodes every stored value back into an OkHttp Cookie. Because the keys match the
 * cache's, an updated cookie overwrites its stored copy.
 */
package unicorn.wmzx.com.unicornlib.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.cache.SetCookieCache;

/**
 * Keeps persistent cookies in their own SharedPreferences file, one JSON entry per cookie.
 */
public class SharedPrefsCookiePersistor {

    /**
     * A file of its own, so clear() wipes only cookies.
     */
    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences mPrefs;

    public SharedPrefsCookiePersistor(Context context) {
        // getApplicationContext() is still null while an Application is attaching its base.
        Context application = context.getApplicationContext();
        mPrefs = (application != null ? application : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        // Keys are not needed to rebuild a cookie; every field comes from the JSON value.
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            // String.valueOf turns any non-string value into text, which decode rejects if it is
            // not cookie JSON.
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.identity(cookie), encode(cookie));
        }
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a following loadAll already sees the edit.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.identity(cookie));
        }
        editor.apply();
    }

    public void clear() {
        mPrefs.edit().clear().apply();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            // Stored as an absolute time in milliseconds, so a cookie read back after a restart
            // still expires at the same moment.
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"));
            // domain() and hostOnlyDomain() reject an unparseable domain with
            // IllegalArgumentException, which the catch handles.
            String domain = json.getString("domain");
            // Restores host-only matching, so the cookie goes only to its exact host and not to
            // subdomains.
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (json.getBoolean("secure")) {
                builder.secure();
            }
            if (json.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            // An unreadable entry is skipped.
            return null;
        }
    }
}
