/*
 * Holds a name, parameter string, optional id and mutable selection flag.
 */
package com.welvodor.calvovan.base.bridge.module.cart

data class Model(
    val modelName: String,
    val modelParams: String,
    var isSelected: Boolean = false,
    val modelId: String? = null
)
