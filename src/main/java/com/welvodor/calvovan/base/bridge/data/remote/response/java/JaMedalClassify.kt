/*
 * Pairs a required but nullable medal class id with an optional name.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMedalClassify(
    val classId: String?,
    val className: String? = null
)
