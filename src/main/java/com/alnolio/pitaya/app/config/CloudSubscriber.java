/*
 * Abstract RxJava subscriber that turns any stream error into a ResponseException with a
 * user-facing message and passes it to onFailure. The base class's handling runs first. The error
 * is then matched by type: network, timeout, HTTP status, parsing or server error. Each case gets
 * a message with a distinct code suffix. HTTP error bodies and server error codes are checked for
 * a lost login, which posts an AppManager Message with what 4 or 5. The fields read GlobalContext
 * at construction, so GlobalContext.init (done in AppLifecyclesImpl.onCreate) must come before any
 * subscriber is created.
 */
package com.alnolio.pitaya.app.config;

import android.net.ParseException;
import android.os.Message;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * <p>描述：错误处理订阅类</p>
 */
public abstract class CloudSubscriber<T> extends ErrorHandleSubscriber<T> {

    /**
     * Field initializers run on every construction and need the global context already set.
     */
    private IRepositoryManager mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(GlobalContext.getContext())
            .repositoryManager();
    private RxErrorHandler mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(GlobalContext.getContext())
            .rxErrorHandler();

    /**
     * The handler given here is the one the base class uses for its own error handling.
     */
    public CloudSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }


    @Override
    public void onError(Throwable t) {
        // The base class handles the error before the mapping below, so both run for every error.
        super.onError(t);
        Timber.tag("Catch-Error").w(t.getMessage());
        // An unknown host or a refused connection gets the message with suffix 000; a timeout gets
        // 001.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            onFailure(new ResponseException("当前网络信号弱，请切换WiFi或4G网络(000)"));
        } else if (t instanceof SocketTimeoutException) {
            onFailure(new ResponseException("网络错误，请稍后重试(001)"));
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // The error body is read once as a string, and both token checks parse the same text;
            // if reading fails, the status code is still mapped below.
            try {
                String message = httpException.response().errorBody().string();
                checkEducationTokenInvalidEror(message);
                checkScrmTokenInvalidEror(message);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Example: a 502 response falls to the default branch and becomes the message ending
            // in (502), with code 502.
            String msg = convertStatusCode(httpException);
            onFailure(new ResponseException(httpException.code(), msg));
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            onFailure(new ResponseException("网络错误，请稍后重试(002)"));
        } else if (t instanceof ResponseException) {
            ResponseException serverException = (ResponseException) t;
            String message = serverException.message();
            // A server code of 10004 also posts the login-lost message; the original code and
            // message are passed on unchanged.
            checkEducationTokenInvalidEror(serverException.code());
            onFailure(new ResponseException(serverException.code(), message));
        } else {
            // Any other error type maps to suffix 003.
            onFailure(new ResponseException("网络错误，请稍后重试(003)"));
        }
    }


    /**
     * Every branch embeds the status code in the same text, for example 404 gives the message
     * ending in (404).
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "网络错误，请稍后重试(500)";
        } else if (httpException.code() == 405) {
            msg = "网络错误，请稍后重试(405)";
        } else if (httpException.code() == 404) {
            msg = "网络错误，请稍后重试(404)";
        } else if (httpException.code() == 403) {
            msg = "网络错误，请稍后重试(403)";
        } else if (httpException.code() == 307) {
            msg = "网络错误，请稍后重试(307)";
        } else {
            msg = "网络错误，请稍后重试(" + httpException.code() + ")";
        }
        return msg;
    }


    /**
     * 用户Token失效 或未登录处理
     */
    private void checkEducationTokenInvalidEror(int status) {
        // 若无效则发送消息
        if (status == 10004) {
            //未登录或者登录失效
            Message message = new Message();
            // what = 4 marks an education-system login loss; the SCRM check posts 5.
            message.what = 4;
            AppManager.post(message);
        }
    }

    /**
     * 用户Token失效 或未登录处理
     */
    private void checkEducationTokenInvalidEror(String httpExceptionMessage) {
        // A body that is not JSON throws JSONException, which is logged, and nothing is posted; a
        // missing status reads as 0, so only the exception name then decides.
        try {
            JSONObject json = new JSONObject(httpExceptionMessage);
            String exception = json.optString("exception");
            int status = json.optInt("status");
            // 若无效则发送消息
            if (status != 200 && exception.equals("org.apache.shiro.authc.AuthenticationException")) {
                //未登录或者登录失效
                Message message = new Message();
                message.what = 4;
                AppManager.post(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户Token失效 或未登录处理
     * scrm
     */
    private void checkScrmTokenInvalidEror(String httpExceptionMessage) {
        // Both the code 1001 and the exact message text must match; a missing field reads as 0 or
        // an empty string and never matches.
        try {
            JSONObject json = new JSONObject(httpExceptionMessage);
            String exception = json.optString("message");
            int status = json.optInt("code");
            // status = 1001 exception = token失效，请重新登录
            if (status == 1001 && exception.equals("token失效，请重新登录")) {
                //未登录或者登录失效
                Message message = new Message();
                message.what = 5;
                AppManager.post(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 失败处理
     */
    public abstract void onFailure(ResponseException e);

}
