/*
 * Gives ARouter its object serialization by passing each call straight to fastjson's JSON class.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 *
 * 实现序列化相关的能力接口
 * Impl结尾命名
 */
@Route(path = "/public/servicejson")
public class JsonServiceImpl  implements SerializationService {

    @Override
    @Deprecated
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Takes a reflect Type, so generic targets such as a parameterized list can be parsed,
        // which the Class-based method cannot express.
        return JSON.parseObject(input, clazz);
    }

    /**
     * Holds no state, so there is nothing to set up.
     */
    @Override
    public void init(Context context) {

    }


}
