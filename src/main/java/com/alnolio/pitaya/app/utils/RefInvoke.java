package com.alnolio.pitaya.app.utils;

import java.lang.reflect.Method;

/**
 * 反射调用
 */
public class RefInvoke {

    private RefInvoke() {
    }

    /**
     * 调用类的静态方法
     *
     * @param className   完整类名
     * @param methodName  方法名
     * @param pareTyple   参数类型, 无参数时为 null
     * @param pareVaules  参数值, 无参数时为 null
     * @return 方法的返回值; 类或方法找不到、调用失败时为 null
     */
    public static Object invokeStaticMethod(String className, String methodName, Class[] pareTyple, Object[] pareVaules) {
        try {
            Class<?> objClass = Class.forName(className);
            Method method = objClass.getDeclaredMethod(methodName, pareTyple == null ? new Class[0] : pareTyple);
            method.setAccessible(true);
            return method.invoke(null, pareVaules == null ? new Object[0] : pareVaules);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
