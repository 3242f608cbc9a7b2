/*
 * Builds the SerialProductGroup for one primary id by grouping products by serialId and attaching
 * each group to its matching serial entity.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup

internal class SerialProductGroupBuilder(private val primaryId: String) {
    /**
     * Only serials with at least one product pass the filter, products whose serialId matches no
     * entity are left out, and entity order is kept; e.g. products for A, A, B and entities A, C
     * give one Serial A holding two products.
     */
    suspend operator fun invoke(entities: List<SerialEntity>, products: List<Product>) =
        products.groupBy(Product::serialId).let { group ->
            SerialProductGroup(
                primaryId,
                entities
                    .filter { it.serialId in group.keys }
                    .map {
                        // isCommend is true only for the exact string "1".
                        Serial(
                            it.serialId,
                            it.iconUrl,
                            it.isCommend == "1",
                            it.value,
                            it.desc,
                            it.tags,
                            group[it.serialId] ?: emptyList()
                        )
                    }
            )
        }
}
