/*
 * Converts a favorite-content response into a FavoriteContent, filling missing text with empty
 * strings. Tags go through the injected tag-list mapper. Download status and size are looked up by
 * file URL plus the extras DownloadConverter builds from the same response. The solution cover is
 * the front cover with a host prefix added when it is relative.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentRes
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.download.util.DownloadUtil

class JaFavoriteContentRemote2ModuleMap(private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap) :
    Mapper<JaFavoriteContentRes, FavoriteContent> {
    private fun formatURL(url: String): String {

        var linkFormat = url;
        // 匹配链接是否为http或https，如果不是补齐默认域名
        if (!url.matches(Regex("^https?.*"))) {

            linkFormat = "https://newweb.example" + url

        }
        return linkFormat
    }

    /**
     * Newlines are stripped from desc, postCover keeps the raw front cover while solutionCover is
     * its prefixed form, and isStarSolution is true only when starSolution equals "3".
     */
    override fun map(input: JaFavoriteContentRes): FavoriteContent {
        return FavoriteContent(
            id = input.id.orEmpty(),
            warehouseId = input.favId.orEmpty(),
            resourceId = input.resourceId.orEmpty(),
            pkIds = input.resourceIds.orEmpty(),
            name = input.title.orEmpty(),
            desc = input.describe.orEmpty().replace("\n", ""),
            tags = jaTagListRemote2ModuleMap.map(input.labels),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            fileUrl = input.fileUrl.orEmpty(),
            fileVersion = input.fileVersion.orEmpty(),
            fileSuffix = input.fileSuffix.orEmpty(),
            fileSize = input.fileSize,
            downloadStatus = DownloadUtil.getDownloadStatus(
                input.fileUrl.orEmpty(),
                DownloadConverter.convertDownloadExtras(input)
            ),
            downloadSize = DownloadUtil.getFileLength(
                input.fileUrl.orEmpty(),
                DownloadConverter.convertDownloadExtras(input)
            ),
            circleName = input.circleName.orEmpty(),
            postCover = input.frontCover.orEmpty(),
            solutionCover = formatURL(input.frontCover.orEmpty()),
            itemType = when (input.type) {
                // Types 6 and 7 pass through unchanged, and any other type, null included, becomes
                // item type 5.
                6 -> 6
                7 -> 7
                else -> 5
            },
            solutionTag = input.extInfo?.solutionTypeName.orEmpty(),
            isStarSolution = input.extInfo?.starSolution == "3",
            starSolutionPath = input.extInfo?.solutionDetail.orEmpty(),
            solutionTypeLink = input.extInfo?.solutionTypeLink
        )
    }
}
