/*
 * Maps a nullable warehouse response to SharedWarehouse, taking company data from the first entry
 * of companys only. A null input yields an all-empty model with expireDay 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedWarehouseRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse

class JaSharedWarehouseRemote2ModuleMapper : Mapper<JaSharedWarehouseRes?, SharedWarehouse> {
    override fun map(input: JaSharedWarehouseRes?): SharedWarehouse {
        // A null or empty company list leaves both company fields empty, and any later companies
        // are ignored.
        val firstCompany = input?.companys?.firstOrNull()
        return SharedWarehouse(
            id = input?.id ?: "",
            name = input?.name ?: "",
            companyId = firstCompany?.id ?: "",
            companyName = firstCompany?.name ?: "",
            expireDay = input?.validDays ?: 0L,
            expireDate = input?.endDate ?: "",
            createDate = input?.startDate ?: ""
        )
    }
}
