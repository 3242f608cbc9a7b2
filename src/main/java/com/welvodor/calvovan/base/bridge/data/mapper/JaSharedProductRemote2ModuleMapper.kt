/*
 * Converts a shared-product response into SharedProduct, passing most fields by position and
 * turning null strings into empty strings.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

class JaSharedProductRemote2ModuleMapper : Mapper<JaSharedProductRes, SharedProduct> {
    /**
     * The response id goes second and threeId fourth, with curNum and initNum in the eighth and
     * ninth slots. Reordering SharedProduct's parameters would silently move values between fields
     * of the same type.
     */
    override fun map(input: JaSharedProductRes): SharedProduct {
        // warehouseId fills the first positional parameter. headerId and headerTitle take
        // firstId and firstName, and null numbers become 0.
        return SharedProduct(
            input.warehouseId ?: "",
            input.id ?: "",
            input.stockId ?: "",
            input.threeId ?: "",
            input.threeName ?: "",
            input.goodName ?: "",
            input.defaultImage ?: "",
            input.curNum?.toInt() ?: 0,
            input.initNum?.toInt() ?: 0,
            headerId = input.firstId ?: "",
            headerTitle = input.firstName ?: ""
        )
    }
}
