/*
 * Retrofit converter that reads a response body as text and parses it into a Response envelope,
 * then either throws a ResponseException or RetryException or extracts the payload as the
 * requested type. Failed envelopes are sorted by resultCode, and successful ones by where the
 * payload sits: under "result" on one branch, under "data" on the other. The finally block closes
 * the body whichever way convert ends.
 */
package com.alnolio.pitaya.app.network;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.exception.RetryException;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.base.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FastjsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {


    /**
     * Target payload type from the two-argument constructor; several branches check whether it is
     * a plain Class before choosing how to map the payload.
     */
    private Type type;

    private Charset charset;

    public FastjsonResponseBodyConverter() {

    }

    public FastjsonResponseBodyConverter(Type type, Charset charset){
        this.type = type;
        this.charset = charset;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() consumes the whole body once; every later parse works on this same text,
            // not on the stream.
            String body = value.string();
            Log.e("result",body);
            Response resultBase = JSONHelper.parseObject(body, Response.class);
            // If the envelope parse yields null, the raw body becomes the IOException message.
            if(resultBase == null) {
                throw new IOException(body);
            } else if(!resultBase.isSuccess() && (resultBase.success || resultBase.code != 200)) {
                // Reached when isSuccess() is false and either success is true or code is not 200;
                // with success false, resultCode picks the exception, and with success true, the
                // payload is read from result.
                if(!resultBase.success){
                    // Only resultCode 1999 becomes a RetryException; every other case in this
                    // chain becomes a ResponseException.
                    if(resultBase.resultCode == 1999) {
                        throw new RetryException(resultBase.resultCode, resultBase.errorMessage);
                    }else if(resultBase.resultCode == ServiceResultCode.RESULT_NEED_LOGIN ||resultBase.resultCode == 2001 || resultBase.resultCode == 2002){
                        // RESULT_NEED_LOGIN (2000), 2001 and 2002 share this branch.
                        throw new ResponseException(resultBase.resultCode, resultBase.errorMessage);
                    }

                    else if(resultBase.resultCode == 1998) {
                        throw new ResponseException(resultBase.resultCode, resultBase.errorMessage);

                    }else if(resultBase.resultCode == ServiceResultCode.RESULT_OK){
                        // For RESULT_OK the exception carries errorCode, not resultCode.
                        throw new ResponseException(resultBase.errorCode, resultBase.errorMessage);
                    }else if(null != resultBase.errorMessage){
                        throw new ResponseException(resultBase.resultCode,resultBase.errorMessage);
                    }else {
                        // Only when errorMessage is null do code and message form the exception,
                        // e.g. code 500 with the envelope's message.
                        throw new ResponseException(resultBase.code,resultBase.message);
                    }
                }else {
                    // The raw body is parsed again as a JSONObject so that result can be read as a
                    // string.
                    JSONObject jsonObject = JSON.parseObject(body);
                    try{
                        // A string result with a Class target is wrapped in EducationResponse
                        // rather than parsed, but only when code is 200; any other code throws.
                        if (type instanceof Class && jsonObject.get("result") instanceof String){
                            if(jsonObject.getIntValue("code") != 200){
                                throw new ResponseException(jsonObject.getIntValue("code"),jsonObject.getString("message"));
                            }
                            return (T) new EducationResponse(""+jsonObject.getString("result"));
                        }
                        return JSON.parseObject(jsonObject.getString("result"), type);
                    } catch (ResponseException e){
                        // Rethrown so the code check above is not swallowed by the general catch
                        // below.
                        throw e;
                    } catch (Exception e){
                        // Any other exception in the block above lands here, and "result" is
                        // parsed as type instead.
                        return JSON.parseObject(jsonObject.getString("result"), type);
                    }
                }
            }else {
                // Envelopes not handled above carry their payload under data.
                JSONObject jsonObject = JSON.parseObject(body);
                if(!jsonObject.containsKey("data")){//数据为空，修补data数据
                    // A missing data key is replaced by an empty object, so a Class target is
                    // built from {} rather than coming back null.
                    jsonObject.put("data",new JSONObject());
                    return jsonObject.getObject("data", (Class<T>) type);
                }
                if(type instanceof Class) {
                    // Class targets are mapped first so that a BaseResponse result can be checked
                    // for an error embedded in data.
                    Object baseResponse = jsonObject.getObject("data", (Class<T>) type);
                    if(baseResponse instanceof BaseResponse) {
                        BaseResponse base = (BaseResponse)baseResponse;
                        // A non-zero errorCode inside data turns a successful envelope into a
                        // ResponseException; zero returns the mapped object as it is.
                        if(base.errorCode != 0) {
                            throw new ResponseException(base.errorCode, base.errorMessage);
                        } else {
                            return (T) baseResponse;
                        }
                    }
                }

                // Data text beginning with { and any non-Class type are parsed from the raw
                // string; other Class targets, e.g. with array or scalar data, use getObject on
                // the stored value.
                if((jsonObject.getString("data") != null && jsonObject.getString("data").startsWith("{")) || !(type instanceof Class)) {
                    return JSON.parseObject(jsonObject.getString("data"), type);
                } else {
                    return jsonObject.getObject("data", (Class<T>) type);
                }


            }
        } finally {
            // Closing here releases the body on every return and every throw.
            value.close();
        }
    }



}
