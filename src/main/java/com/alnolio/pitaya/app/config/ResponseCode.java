/*
 * Result codes compared against the base Response's resultCode and ResponseException codes by the
 * HTTP handler, retry interceptor and error listener.
 */
package com.alnolio.pitaya.app.config;

public interface ResponseCode {
    //接口调用成功
    int RESULT_OK = 1;
    int RESULT__DATA_OK = 0;
    //接口401
    int RESULT_SERVICE_401 = 401;
    //接口500
    int RESULT_SERVICE_500 = 500;

    int RESULT_LOGIN_NEED = 2000;
    //顶号
    int RESULT_TOP_ACCOUNT = 2001;
    int RESULT_OFF_COMPANY = 2002;

    int RESULT_LOGIN_REDIRECT = 1999;
    int RESULT_LOGIN_LOGOUT = 1998;
    int RESULT_BIND_DEVICE = 2006;

    int RESULT_STUDY_CLOCK_NO_FIVE_MIN = 600;
}
