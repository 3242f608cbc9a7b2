/*
 * User details for a bridge reply. On each construction, the last three fields default to the app
 * version name, the unique device id, and the manufacturer and model joined by a hyphen.
 */
package com.welvodor.calvovan.common.webview.jsbridge.response

import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.DeviceInfo

data class JsUserRes(
    val userId: String,
    val account: String,
    val nickName: String,
    val avatar: String,
    val token: String,
    val currentUsageType: String,
    val usageRole: String,
    val pVer: String = AppUtils.getAppVersionName(),
    val pDevId: String = DeviceInfo.getUniqueDeviceId(),
    val pDevName: String = DeviceInfo.getManufacturer() + "-" + DeviceInfo.getModel()
)
