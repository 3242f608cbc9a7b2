/*
 * Holds circle type codes as strings; compare them with equals, not ==.
 */
package com.welvodor.calvovan.base.bridge.post.constant;

public class PostConstant {

    /**
     * 圈子类型
     */
    public static final class Circle {
        public static final String TYPE_MINE = "0";
        public static final String TYPE_ALL = "allCircle";
    }
}
