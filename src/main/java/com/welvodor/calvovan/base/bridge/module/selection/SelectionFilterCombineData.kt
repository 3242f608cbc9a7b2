/*
 * Pairs a list of secondary filters with a list of serials.
 */
package com.welvodor.calvovan.base.bridge.module.selection

data class SelectionFilterCombineData(
    val selectionFilterList: List<SecondaryFilter>,
    val serialList: List<Serial>
)
