/*
 * Builds a WareHousePack from a pack response. Labels go through the injected tag-list mapper, and
 * the icon goes through Mapper.getJaFirstUrl. File length and download status come from
 * DownloadUtil, which is given the file URL and extras converted from the same response, so the
 * result combines server fields with what DownloadUtil reports.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackRes
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.download.util.DownloadUtil

/**
 * The tag mapper is passed in by the caller, so label mapping is not built here.
 */
class JaPackRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaPackRes, WareHousePack> {
    override fun map(input: JaPackRes): WareHousePack {
        // Arguments are positional, so their order must match WareHousePack. Newlines are removed
        // from describe, so "a\nb" becomes "ab". fileSize is passed as is, even when null. The
        // extras are converted twice, once for each DownloadUtil call.
        return WareHousePack(
            input.id ?: "", input.favId ?: "", input.title ?: "",
            (input.describe ?: "").replace("\n", ""),
            input.resourceId ?: "", input.resourceIds ?: "",
            jaTagListRemote2ModuleMap.map(input.labels), Mapper.getJaFirstUrl(input.iconUrl),
            false,
            input.fileUrl ?: "", input.fileVersion ?: "", input.fileSuffix ?: "", input.fileSize,
            input.fileMd5 ?: "",
            DownloadUtil.getFileLength(
                input.fileUrl ?: "",
                DownloadConverter.convertDownloadExtras(input)
            ),
            input.circleName ?: "", input.frontCover ?: "",
            DownloadUtil.getDownloadStatus(
                input.fileUrl ?: "",
                DownloadConverter.convertDownloadExtras(input)
            ),
            false,
            // Resource type codes 1..4 are kept; any other value falls back to 3
            when (input.type) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 3
            }
        )
    }
}
