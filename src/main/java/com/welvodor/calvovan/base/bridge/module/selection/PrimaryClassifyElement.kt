/*
 * Wraps a list of primary classifications with an integer type that defaults to 1.
 */
package com.welvodor.calvovan.base.bridge.module.selection

data class PrimaryClassifyElement(
    val primaryList: List<PrimaryClassify>,
    val type: Int = 1
)
