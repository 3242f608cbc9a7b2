/*
 * Builds a body for an information-collection request as a list of type/value pairs. Shared
 * constants cover profile, process and device fields, and only the device fields come with values.
 * Callers pass constants to toReqList, which wraps them into one request.
 */
package com.welvodor.calvovan.base.bridge.common.net.request

import com.welvodor.calvovan.base.utils.DeviceInfo

data class CollectInfoReq(val infos: List<ParamsReq>) {
    companion object {
        // 基本信息
        val NICK_NAME = ParamsReq("baseInfo_nickname")
        val AVATAR = ParamsReq("baseInfo_headerImage")
        val SEX = ParamsReq("baseInfo_sex")
        val EMAIL = ParamsReq("baseInfo_email")
        val COMPANY = ParamsReq("baseInfo_company")
        val INDUSTRY = ParamsReq("baseInfo_industry")
        val JOB = ParamsReq("baseInfo_job")
        val WX = ParamsReq("baseInfo_signal")
        val PHONE = ParamsReq("baseInfo_phone")

        @JvmStatic
        val SEARCH = ParamsReq("process_search")
        val COLLECTION = ParamsReq("process_collection")
        val LIKE = ParamsReq("process_like")
        val POST = ParamsReq("process_post")
        val ORDER = ParamsReq("process_order")
        val LOCATION = ParamsReq("process_position")

        /**
         * These device values are read once, when the companion object first initializes, and
         * every later request reuses them.
         */
        val BRAND = ParamsReq("device_brand", DeviceInfo.getManufacturer())
        val MODEL = ParamsReq("device_mode", DeviceInfo.getModel())
        val SYSTEM_VERSION = ParamsReq("device_systemversion", DeviceInfo.getSDKVersionName())
        val ANDROID_ID = ParamsReq("device_id", DeviceInfo.getUniqueDeviceId())

        @JvmStatic
        fun toReqList(vararg args: ParamsReq) = CollectInfoReq(listOf(*args))
    }

    data class ParamsReq(
        val infoType: String,
        val infoValue: String = ""
    )
}
