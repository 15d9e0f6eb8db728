/*
 * Method annotation kept at runtime whose single element picks a NetType, defaulting to AUTO, so
 * reflection can read the choice for each method.
 */
package com.alnolio.data.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 决定使用的网络类型
 */
@Retention(RetentionPolicy.RUNTIME)  //用于描述注解的生命周期（即：被描述的注解在什么范围内有效）
@Target(ElementType.METHOD)
public @interface Network {
    NetType netType() default NetType.AUTO;
}
