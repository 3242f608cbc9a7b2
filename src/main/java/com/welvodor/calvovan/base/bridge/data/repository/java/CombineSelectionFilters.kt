/*
 * Pairs the mapped filter categories with the mapped serials into one SelectionFilterCombineData,
 * passing both lists unchanged. The function is marked suspend but does no suspending work itself.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterCombineData
import com.welvodor.calvovan.base.bridge.module.selection.Serial

internal suspend fun combineSelectionFilters(
    filters: List<SecondaryFilter>,
    serials: List<Serial>,
): SelectionFilterCombineData {
    return SelectionFilterCombineData(filters, serials)
}
