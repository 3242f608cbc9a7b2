/*
 * Turns a SecondaryFilterRes into a SelectionFilterEntity. It derives a numeric level and a
 * Chinese label from the response name and takes the entity name from attributeName. getType and
 * getDesc are separate lookups on the same name string, so supporting a new condition name means
 * changing both.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryFilterRes

class Filter2LocalMapper : Mapper<SecondaryFilterRes, SelectionFilterEntity> {

    /**
     * 映射方法
     */
    override fun map(input: SecondaryFilterRes): SelectionFilterEntity {
        // isShowSelection is true only when status is exactly "1"; type and desc both derive from name.
        return SelectionFilterEntity(
            filterId = input.id,
            parentId = input.parentId,
            type = getType(input.name),
            desc = getDesc(input.name),
            value = input.value,
            name = input.attributeName,
            isShowSelection = input.status == "1"
        )
    }

    /**
     * Returns the label for a known condition name; any other name gets an empty label.
     */
    private fun getDesc(name: String): String {
        return when (name) {
            "conditionValue" -> {
                "三级选型条件"
            }
            "firstSelectionConditions" -> {
                "一级选型条件"
            }
            "secondSelectionConditions" -> {
                "二级选型条件"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Maps condition names to levels 1, 2 or 3; for example, conditionValue gives 3 and an
     * unrecognised name gives -1.
     */
    private fun getType(name: String): Int {
        return when (name) {
            "secondSeectionConditions" -> {
                2
            }
            "conditionValue" -> {
                3
            }
            "firstSelectionConditions" -> {
                1
            }
            "secondSelectionConditions" -> {
                2
            }
            else -> -1
        }
    }
}
