/*
 * Groups string keys and int codes into nested classes by feature area: network, main navigation,
 * download, PK, and shopping cart.
 */
package com.welvodor.calvovan.base.bus;

public class BusConstant {
    public static final class Net {
        /**
         * Net pairs its status-change key with two int codes, one for connected and one for
         * disconnected.
         */
        public static final String STATUS_CHANGED = "Net_NetworkStatusChanged";
        public static final int ON_CONNECTED = 1;
        public static final int ON_DISCONNECTED = 2;
    }

    public static final class Main {
        public static final String NAVIGATION_PRODUCT = "main_navigation_product";
    }

    public static final class Dowload {
        public final static String DOWLOAD_ASYNC = "dowload_async";
    }

    public static final class Pk {
        public final static String GET_PK_MSG = "get_pk_msg";
        public final static String GET_PK_PRODUCT_ID = "get_pk_product_id";
    }

    public static final class ShopCart {
        public final static String GET_CART_COUNT = "get_cart_count";
    }

}
