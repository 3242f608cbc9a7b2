/*
 * Builds an AppUpdateInfo from the server's update response. compareVersion decides whether the
 * remote version is newer than the installed one, and a fixed download page is used when no url is
 * sent.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.AppUtils

class JaAppUpdateRemote2LocalMapper :
    Mapper<JaAppUpdateInfoRes, AppUpdateInfo> {
    override fun map(input: JaAppUpdateInfoRes): AppUpdateInfo {
        // Arguments are positional. updateType 0 makes both flags false, 1 makes both true, and
        // any other value gives true then false. inAppUpdate 0 gives true, and the last argument
        // keeps the raw url or an empty string.
        return AppUpdateInfo(
            input.versionNo,
            input.fileSize,
            input.remark ?: "",
            input.updateType != 0,
            input.updateType == 1,
            compareVersion(input.versionNo, AppUtils.getAppVersionName()),
            if (input.url.isNullOrEmpty()) BaseConstant.Config.URL_H5 + "download" else input.url,
            input.inAppUpdate == 0,
            input.url ?: ""
        )
    }

    /**
     * 如果远程版本号大于本地版本号，表示需要升级
     */
    private fun compareVersion(versionCodeRemote: String, versionCodeLocal: String): Boolean {
        // 按"."分段比较，数字段按数值比较，其他按字符串比较
        val remoteParts = versionCodeRemote.split(".")
        val localParts = versionCodeLocal.split(".")
        // The shorter version is padded with 0. For example, 1.10 against 1.9 returns true at the
        // second part, while 2.0 against 2 ends equal and returns false.
        for (i in 0 until maxOf(remoteParts.size, localParts.size)) {
            val remote = remoteParts.getOrElse(i) { "0" }
            val local = localParts.getOrElse(i) { "0" }
            val remoteNumber = remote.toIntOrNull()
            val localNumber = local.toIntOrNull()
            val result = if (remoteNumber != null && localNumber != null) remoteNumber.compareTo(localNumber) else remote.compareTo(local)
            if (result != 0) return result > 0
        }
        return false
    }

}
