/*
 * Extends OkHttp's CookieJar with two clearing operations that implementations must supply.
 */
package unicorn.wmzx.com.unicornlib.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * 清除cookie以及现在使用cookie
 */
public interface ClearableCookieJar extends CookieJar {

    void clearSession();

    void clear();

}
