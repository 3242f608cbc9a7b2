/*
 * Holds status-code constants for network responses, some as Int and some as String.
 */
package com.welvodor.calvovan.base.constant

/**
 * Describe: 网络请求状态码
 */
object NetCode {
        /**
         * 网络请求返回的外层实体状态码
         */
        // 成功
        const val CODE_200: Int = 200
        const val CODE_10000: Int = 10000

        const val CODE_299: Int = 299


        /**
         * token相关
         */
        // 重新登录
        const val EXPIRED_LOGIN_AGAIN: String = "81020114"
        // refreshToken已失效
        const val REFRESH_TOKEN_INVALID: String = "81020008"
        // refreshToken已过期
        const val REFRESH_TOKEN_EXPIRED: String = "81020009"
        // token非法，token格式不正确
        const val ACCESS_TOKEN_INVALID: String = "81020007"


        // 业务异常
        // 商品已失效，从购物车删除
        const val CODE_100404: Int = 100404
        /**
         * The same 100404 as CODE_100404, in String form for string-typed codes.
         */
        const val CART_PRODUCT_TAKE_OFF: String = "100404"

        /**
         * Int twin of REFRESH_TOKEN_EXPIRED; Kotlin rejects == between Int and String, so pick the
         * constant whose type matches the value being checked.
         */
        const val JA_TOKEN_INVALID: Int = 81020009
        // app的所有角色路由均失效，需要重新选择角色并登录
        const val SERVER_ROLE_HAS_CHANGED: Int = 8200301


}
