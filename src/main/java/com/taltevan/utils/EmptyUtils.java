package com.taltevan.utils;

import java.util.Collection;

/**
 * describe: 判空工具类
 * <p>
 * null counts as empty. Strings are not trimmed: a caller that treats blank input as empty
 * passes text.trim().
 */
public class EmptyUtils {

    /**
     * 字符串是否为空（null 或长度为 0）
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 集合是否为空（null 或没有元素）
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
