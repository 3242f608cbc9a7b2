/*
 * Classify response holding firstId, firstName and an integer curNum, each nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaSharedClassifyRes(
    val firstId: String? = null,
    val firstName: String? = null,
    val curNum: Int? = null
)
