/*
 * Converts a warehouse response into the WareHouse model. A null id or name becomes an empty
 * string, each null count becomes 0 and a null default flag becomes false. The response's proCount
 * fills productCount.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse

class JaWarehouseRemote2ModuleMap :
    Mapper<JaWarehouseRes, WareHouse> {

    override fun map(input: JaWarehouseRes): WareHouse {
        return WareHouse(
            id = input.id.orEmpty(),
            name =input.name.orEmpty(),
            infoCount = input.infoCount?: 0,
            listCount = input.listCount?: 0,
            pkCount = input.pkCount?: 0,
            productCount = input.proCount?: 0,
            postCount = input.postCount ?: 0,
            isDefault = input.default ?: false
        )
    }
}
