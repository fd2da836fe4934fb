package com.ixmerex.unexpectedlystore.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型实例化工具类
 */
public class ClassUtil {

    /**
     * Creates an instance of the i-th type argument of o's superclass through its no-arg
     * constructor.
     *
     * @return the instance, or null when the superclass has no type arguments or the instance
     * cannot be made
     */
    public static <T> T getT(Object o, int i) {
        try {
            Type type = o.getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
                return ((Class<T>) arg).newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
