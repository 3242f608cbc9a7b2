/*
 * Converts a system message response into SystemMessageInfo. Its itemType is derived from type,
 * resourceType and the circle apply status, and the author goes through the injected author
 * mapper. Missing strings become "", and a missing extInfo becomes an empty map.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo

class JaSystemMessageRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
) : Mapper<JaSystemMessageRes, SystemMessageInfo> {

    /**
     * Checks run in order and the first match wins. Type "5" with resourceType "10" gives 5, and
     * with "13" gives 6. resourceType "15" gives 7 for any type. Otherwise circleApply status "0",
     * "1" or "-1" gives 1, 2 or 3, and a null circleApply or any other status gives 0.
     */
    private fun convertSystemMessageType(input: JaSystemMessageRes): Int {
        return when {
            input.type == "5" && input.resourceType == "10" -> 5
            input.type == "5" && input.resourceType == "13" -> 6
            input.resourceType == "15" -> 7
            else -> when (input.circleApply?.status) {
                "0" -> 1
                "1" -> 2
                "-1" -> 3
                else -> 0
            }
        }
    }

    override fun map(input: JaSystemMessageRes): SystemMessageInfo {
        return SystemMessageInfo(
            itemType = convertSystemMessageType(input),
            id = input.id ?: "",
            applyId = input.circleApply?.id ?: "",
            applyCircleId = input.circleApply?.circleId ?: "",
            applyUser = jaAuthorRemote2LocalMapper.map(input.author),
            title = input.title ?: "",
            desc = input.description ?: "",
            createDate = input.createTime ?: "",
            resourceId = input.resourceId ?: "",
            resourceType = input.resourceType ?: "",
            extInfo = input.extInfo ?: emptyMap()
        )
    }

}
