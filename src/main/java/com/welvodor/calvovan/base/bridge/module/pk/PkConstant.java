/*
 * String keys for Intent extras, grouped in a nested class so that the sender and the receiver use
 * the same key names.
 */
package com.welvodor.calvovan.base.bridge.module.pk;

public class PkConstant {
    public static final class Intent{
        public static final String KEY_FIRST_CLASS = "firstClass";
        public static final String KEY_WAREHOUSE_PK_ID = "packPkId";
        public static final String KEY_PRODUCT_IDS = "productIds";
    }
}
