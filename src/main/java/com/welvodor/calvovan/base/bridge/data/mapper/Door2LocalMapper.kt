/*
 * Copies a DoorResponse into a DoorEntity field by field, renaming id to doorId; no value is
 * transformed or given a default.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.DoorResponse

class Door2LocalMapper : Mapper<DoorResponse, DoorEntity> {

    /**
     * 映射方法
     */
    override fun map(input: DoorResponse): DoorEntity {
        // Whatever the response holds, credentials and configInfo included, reaches the entity
        // unchanged, and each call builds a new entity.
        return DoorEntity(
            doorId = input.id,
            name = input.name,
            nameEn = input.nameEn,
            clientId = input.clientId,
            clientSecret = input.clientSecret,
            configInfo = input.configInfo
        )
    }
}
