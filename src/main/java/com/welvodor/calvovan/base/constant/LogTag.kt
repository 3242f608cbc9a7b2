/*
 * Builds log tag strings grouped by area into nested objects. Each tag is the enclosing nested
 * object's simple class name, an underscore, then a suffix, so the same suffix in two groups still
 * gives distinct tags. The values depend on javaClass at runtime, so they cannot be const and are
 * computed when each nested object is first initialized.
 */
package com.welvodor.calvovan.base.constant

import kotlin.jvm.JvmField

object LogTag {

    /**
     * Inside a nested object javaClass is that object's class, so BASE reads
     * "Activity_BaseActivity"; renaming any nested object changes every tag under it.
     */
    object Activity {
        /**
         * desc : —— Activity
         */
        val BASE = javaClass.simpleName + "_BaseActivity"
    }

    object Pay {
        /**
         * desc : —— WXPay
         */
        val WX_PAY = javaClass.simpleName + "_WXPay"
    }

    object Common {
        /**
         * desc : —— 通用：图片、网页、上传、下载等
         */
        @JvmField
        val IMAGE_LOAD = javaClass.simpleName + "_ImageLoad"
        val WEBVIEW = javaClass.simpleName + "_WebView"
        val UPLOAD = javaClass.simpleName + "_Upload"
        val OK_DOWNLOAD = javaClass.simpleName + "_OkDownload"
        val QR_CODE = javaClass.simpleName + "_QrCode"
        val DOC_PREVIEW = javaClass.simpleName + "_DocPreview"
    }

    object ComponentView {
        /**
         * desc : —— View
         */
        @JvmField
        val Base = javaClass.simpleName + "_BaseComponentView"
        /**
         * As in Common, only Base is a static field for Java; COMMON_STAR onward are read through
         * INSTANCE getters.
         */
        val COMMON_STAR = javaClass.simpleName + "_StarCheckText"
        val TIKTOK_AVATAR = javaClass.simpleName + "_TikTokAvatarView"
        val TIKTOK_LIKE = javaClass.simpleName + "_TikTokLikeView"
        val TIKTOK_SHARE = javaClass.simpleName + "_TikTokShareView"
        val SERVICE_CART = javaClass.simpleName + "_ServiceCartLayout"
    }

    object HTTP {
        /**
         * desc : —— Http
         */
        val FLOW = javaClass.simpleName + "_FlowExt"
    }

    object ShareH5 {
        /**
         * desc : —— 分享
         */
    }

    object H5JumpShare {
        /**
         * desc : —— H5 分享
         */
        val TikTok = javaClass.simpleName + "_TikTok"
        val MEDAL_DETAIL = javaClass.simpleName + "_MedalDetail"
    }

    object BusinessModule {
        /**
         * desc : —— 业务模块
         */
        val TIKTOK = javaClass.simpleName + "_TikTok"
        /**
         * ThirdParty also has LOGIN; the two read "BusinessModule_Login" and "ThirdParty_Login".
         */
        val LOGIN = javaClass.simpleName + "_Login"
        val FAVORITE = javaClass.simpleName + "_Favorite"
        val WAREHOUSE = javaClass.simpleName + "_Warehouse"
        val MEDAL = javaClass.simpleName + "_Medal"
        val USER_LEVEL = javaClass.simpleName + "_UserLevel"
        val RECHARGE = javaClass.simpleName + "_Recharge"

        val CUSTOMER_ORDER = javaClass.simpleName + "_CustomerOrder"
        val ORDER_CONTACT = javaClass.simpleName + "_EngineerOrderContact"
        val MODIFY_SHARED_PARTS = javaClass.simpleName + "_ModifyFenveNia"
        val MAIN_SELECTION = javaClass.simpleName + "_MainSelection"

        val SERVE_HOME = javaClass.simpleName + "_ServeHome"
        val SERVE_INTRODUCE = javaClass.simpleName + "_ServeIntroduce"
    }

    object ThirdParty {
        /**
         * desc : —— 三方库
         */
        @JvmField
        val J_PUSH = javaClass.simpleName + "_JPush"
        @JvmField
        val GLIDE = javaClass.simpleName + "_Glide"
        @JvmField
        val AMAP = javaClass.simpleName + "_AMap"
        @JvmField
        val LOGIN = javaClass.simpleName + "_Login"
    }


}
