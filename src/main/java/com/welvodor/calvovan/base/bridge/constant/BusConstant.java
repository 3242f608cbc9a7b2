/*
 * Identifier strings grouped by feature into nested classes; all seven values differ, so no two
 * constants share a name across groups.
 */
package com.welvodor.calvovan.base.bridge.constant;

public class BusConstant {

    public static final class Pk {
        public static final String GET_PK_MSG = "get_pk_msg";
        public static final String GET_PK_PRODUCT_ID = "get_pk_product_id";
    }

    public static final class Main {
        public static final String NAVIGATION_PRODUCT = "main_navigation_product";
    }

    public static final class ShopCart {
        public static final String GET_CART_COUNT = "get_cart_count";
    }

    public static final class Detail {
        public static final String START_ADD_CART_ANIMATION = "start_add_cart_animation";
        /**
         * START_ADD_CONTRAST_ANIMATION_OTHER is its own key, since string equality keeps it apart
         * even though its text begins with this one's.
         */
        public static final String START_ADD_CONTRAST_ANIMATION = "start_add_contrast_animation";
        public static final String START_ADD_CONTRAST_ANIMATION_OTHER = "start_add_contrast_animation_other";

    }
}
