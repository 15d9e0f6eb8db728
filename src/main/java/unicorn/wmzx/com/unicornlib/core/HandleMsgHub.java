/*
 * Integer message codes held as interface constants with the distinct values 1, 3, 4 and 5.
 */
package unicorn.wmzx.com.unicornlib.core;

public interface HandleMsgHub {
    int PUBLIC_NEED_LOGIN = 1;

    int PUBLIC_LOGOUT = 3;

    int EDUCATION_TOKEN_INVALID = 4;

    int SCRM_TOKEN_INVALID = 5;
}
