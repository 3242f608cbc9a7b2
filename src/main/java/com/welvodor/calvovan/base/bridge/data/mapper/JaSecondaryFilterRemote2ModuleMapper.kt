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
     * parentValue is always left empty.
     */
    override fun map(input: JaFilterRes): SecondaryFilter {
        return SecondaryFilter(
            parentId = input.parentId ?: "",
            parentValue = "",
            id = input.id ?: "",
            value = input.attributeName ?: "",
            thirdList = input.childs?.map {
                // A third-level filter takes its parentValue from the enclosing secondary filter's
                // attributeName. isDefaultFilter is true only when its parentId equals
                // "defaultSecondSelectionConditions".
                ThirdFilter(
                    parentId = it.parentId ?: "",
                    id = it.id ?: "",
                    parentValue = input.attributeName ?: "",
                    name = it.attributeName ?: "",
                    value = it.value ?: "",
                    isDefaultFilter = it.parentId == "defaultSecondSelectionConditions"
                )

            } ?: emptyList()
        )
    }

}
