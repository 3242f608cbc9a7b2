/*
 * Read-only resource id together with its share count as a nullable Long.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class GetShareIdRes(

    /** 资源 id */
    val id: String? = null,

    /** 资源分享次数 */
    val shareCount: Long? = null
)
