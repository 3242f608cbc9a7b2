/*
 * Holds one product's desc, model, name, an Int num, a resourceId and an imageList of strings, all
 * defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaQuickOrderAgainProductRes(
    val desc: String? = null,
    val imageList: List<String>? = null,
    val model: String? = null,
    val name: String? = null,
    val num: Int? = null,
    val resourceId: String? = null
)
