/*
 * Flattens a server order info response that may be null into ServerOrderInfo. Every string field
 * falls back to an empty string. Each entry of the response's list is converted by the injected
 * track-time mapper into extraTimes, which is empty when the list is null.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderInfo

/**
 * The track-time mapper runs once per list entry, in list order, so extraTimes keeps the server's
 * ordering.
 */
class JaServerOrderInfoRemote2ModuleMapper(
    private val jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper,
) :
    Mapper<JaServerOrderInfoRes?, ServerOrderInfo> {

    override fun map(input: JaServerOrderInfoRes?): ServerOrderInfo {
        // The server's createTime, distributeTime and acceptTime fill createTime, dispatchTime
        // and takeTime.
        return ServerOrderInfo(
            orderNumber = input?.orderNumber ?: "",
            contractNumber = input?.contractNumber ?: "",
            contractUrl = input?.contractUrl ?: "",
            createTime = input?.createTime ?: "",
            dispatchTime = input?.distributeTime ?: "",
            takeTime = input?.acceptTime ?: "",
            totalPrice = input?.totalActualPrice ?: "",
            extraTimes = input?.list?.map { jaOrderTrackTimeRemote2ModuleMapper.map(it) }
                ?: emptyList(),
            reportId = input?.reportId ?: "",
            reportDownloadUrl = input?.reportDownloadUrl ?: "", // 是否需要提供下载 url 给UI？
            reportUrl = input?.reportUrl ?: "",
        )
    }
}
