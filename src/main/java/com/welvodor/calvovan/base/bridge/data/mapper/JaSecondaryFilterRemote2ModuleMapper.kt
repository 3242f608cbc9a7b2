package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter

/**
 * @desc: 二级筛选条件
 */
class JaSecondaryFilterRemote2ModuleMapper : Mapper<JaFilterRes, SecondaryFilter> {
    /**
     * Null ids and names become "". A null child list gives an empty list. The secondary
     * parentName is always left empty.
     */
    override fun map(input: JaFilterRes): SecondaryFilter {
        return SecondaryFilter(
            parentId = input.parentId ?: "",
            parentName = "",
            childId = input.id ?: "",
            childName = input.attributeName ?: "",
            childList = input.childs?.map {
                // A third-level filter takes its parentName from the enclosing secondary filter's
                // attributeName. isDefault is true only when its parentId equals
                // "defaultSecondSelectionConditions".
                ThirdFilter(
                    parentId = it.parentId ?: "",
                    childId = it.id ?: "",
                    parentName = input.attributeName ?: "",
                    childName = it.attributeName ?: "",
                    value = it.value ?: "",
                    isDefault = it.parentId == "defaultSecondSelectionConditions"
                )

            } ?: emptyList()
        )
    }

}
