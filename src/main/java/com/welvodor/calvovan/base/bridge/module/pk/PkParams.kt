/*
 * Parameter text with row index and selection flag; paramsId defaults to empty yet accepts null.
 */
package com.welvodor.calvovan.base.bridge.module.pk

data class PkParams(
    val params: String,
    val rowIndex: Int,
    var isChecked: Boolean = false,
    var paramsId: String? = "",

)
