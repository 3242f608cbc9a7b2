package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialResponse

class Serial2LocalMapper : Mapper<SerialResponse, SerialEntity> {

    /**
     * Returns null for both a null and an empty list, so callers need not check the two cases
     * separately.
     */
    private fun <T> getFirst(data: List<T>?): T? = if (data.isNullOrEmpty()) null else data.first()
    override fun map(input: SerialResponse): SerialEntity {
        // Every nullable field is replaced with a default, so the entity never holds null from the
        // response.
        return SerialEntity(
            serialGroupId = input.id.orEmpty(),
            publishTime = input.publicTime.orEmpty(),
            labelId = input.labelId.orEmpty(),
            mainTitle = input.value.orEmpty(),
            subHead = input.classDescribe.orEmpty(),
            contentUrl = input.detailsUrl?.firstOrNull()?.url.orEmpty(),
            thumbnailUrl = getFirstUrl(input.iconUrl),
            imageUrl = getPictureUrlList(input.pictureUrl),
            terminalId = input.identifier.orEmpty(),
            recommendFlag = input.isCommend ?: "0",
            status = input.status.orEmpty()
        )
    }
}
