/*
 * Plugs fastjson into Retrofit in both directions. Every request body, whatever its declared type,
 * is serialized by JSON.toJSONString and sent as UTF-8 bytes under the application/json media
 * type. Every response body, for any return type, goes to a new FastjsonResponseBodyConverter
 * built for that type. Instances come only from create(), because the constructor is private.
 */
package com.alnolio.pitaya.app.network;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters on fastjson: bodies are written as UTF-8 JSON, and answers go through
 * FastjsonResponseBodyConverter, which unwraps the server envelope.
 */
public class FastjsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static FastjsonConverterFactory create() {
        return new FastjsonConverterFactory();
    }

    private FastjsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastjsonResponseBodyConverter<>(type, UTF_8);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Encoding the string to bytes here pins the charset to UTF-8, so it matches the
                // charset named in MEDIA_TYPE.
                return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(value).getBytes(UTF_8));
            }
        };
    }
}
