/*
 * Builds the stored serial entity from a server response in one pass. A missing text field becomes
 * an empty string, isCommend defaults to "0" instead, and the detail link is taken from the first
 * detailsUrl entry.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialResponse

class Serial2LocalMapper : Mapper<SerialResponse, SerialEntity> {

    /**
     * Returns null for both a null list and an empty list, and otherwise the list's first element.
     */
    private fun <T> getFirst(data: List<T>?): T? = if (data.isNullOrEmpty()) null else data.first()
    override fun map(input: SerialResponse): SerialEntity {
        return SerialEntity(
            serialId = input.id.orEmpty(),
            publicTime = input.publicTime.orEmpty(),
            labelId = input.labelId.orEmpty(),
            value = input.value.orEmpty(),
            desc = input.classDescribe.orEmpty(),
            detailUrl = input.detailsUrl?.firstOrNull()?.url.orEmpty(),
            iconUrl = getFirstUrl(input.iconUrl),
            pictureUrl = getPictureUrlList(input.pictureUrl),
            identifier = input.identifier.orEmpty(),
            isCommend = input.isCommend ?: "0",
            status = input.status.orEmpty()
        )
    }
}
