/*
 * Each test builds the Retrofit response converter for UserInfoBean and feeds it a JSON body. A
 * success envelope turns its data object into the bean. Error codes throw ResponseException
 * carrying the code and message, except 1999, which throws RetryException. The education server's
 * shape is judged by its own code and message fields.
 */
package com.alnolio.pitaya.app.network;

import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.exception.RetryException;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** The envelope rules every request rests on: the payload is unwrapped, error codes become exceptions. */
@RunWith(RobolectricTestRunner.class)
public class FastjsonResponseBodyConverterTest {

    /**
     * The converter is asked for UserInfoBean with no annotations and a null Retrofit argument.
     */
    private Object convert(String body) throws IOException {
        Converter<ResponseBody, ?> converter = FastjsonConverterFactory.create()
                .responseBodyConverter(UserInfoBean.class, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void successUnwrapsDataAndMissingDataGivesAnEmptyBean() throws IOException {
        // resultCode 1 with errorCode 0 counts as success; a body without data still yields a
        // non-null bean.
        Object bean = convert("{\"resultCode\":1,\"errorCode\":0,\"data\":{\"nickname\":\"Lin\"}}");
        assertEquals("Lin", ((UserInfoBean) bean).nickname);
        assertNotNull(convert("{\"resultCode\":1,\"errorCode\":0}"));
    }

    @Test
    public void errorCodesBecomeExceptionsWithTheirCode() throws IOException {
        try {
            // The message is taken from errorMessage, and the code from the envelope.
            convert("{\"resultCode\":2000,\"errorCode\":2000,\"errorMessage\":\"sign in\",\"success\":false,\"code\":2000}");
            fail();
        } catch (ResponseException e) {
            assertEquals(2000, e.code());
            assertEquals("sign in", e.message());
        }
        try {
            // resultCode 1 is not enough on its own: a nonzero errorCode still fails the call.
            convert("{\"resultCode\":1,\"errorCode\":1005,\"errorMessage\":\"wrong password\",\"success\":false,\"code\":1005}");
            fail();
        } catch (ResponseException e) {
            assertEquals(1005, e.code());
        }
        try {
            // Code 1999 throws RetryException, so callers can retry instead of reporting an error.
            convert("{\"resultCode\":1999,\"errorCode\":1999,\"success\":false,\"code\":1999}");
            fail();
        } catch (RetryException expected) {
            assertEquals(1999, expected.code());
        }
        // the education server's shape: a string result whose code is not 200
        try {
            // Even with success true, a string result whose code is not 200 fails, and the text
            // comes from message rather than errorMessage.
            convert("{\"success\":true,\"code\":500,\"message\":\"no class\",\"result\":\"failed\"}");
            fail();
        } catch (ResponseException e) {
            assertEquals(500, e.code());
            assertEquals("no class", e.message());
        }
    }
}
