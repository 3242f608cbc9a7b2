/*
 * Holds app update details, with versionNo defaulting to the installed version name from AppUtils.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.utils.AppUtils

/**
 * Numeric fields default to zero except inAppUpdate, which defaults to null.
 */
data class JaAppUpdateInfoRes(
    val id: String? = null,
    val appType: Int = 0,                   // 应用类型
    val versionNo: String = AppUtils.getAppVersionName(),         // 版本号
    val fileSize: Long = 0,                 // 字节数
    val remark: String? = null,             // 版本描述
    val updateType: Int = 0,                // 更新方式
    val url: String? = null,                // 下载地址
    val inAppUpdate: Int? = null, // 是否弹框更新
)
