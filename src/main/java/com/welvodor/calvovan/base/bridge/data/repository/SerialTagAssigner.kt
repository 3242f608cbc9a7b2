/*
 * Gives each serial entity the tags whose id appears in its comma-separated labelId, setting tags
 * on the same entity objects and returning them.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.module.selection.Tag

internal class SerialTagAssigner {
    suspend operator fun invoke(entities: List<SerialEntity>, tags: List<Tag>) =
        entities.map { entity ->
            val ids = entity.labelId.split(",")
            entity.tags = tags.filter { it.id in ids }
            entity
        }
}
