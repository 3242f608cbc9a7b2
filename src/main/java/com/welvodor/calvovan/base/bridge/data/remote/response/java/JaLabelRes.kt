/*
 * Holds an optional id and name, both nullable strings defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaLabelRes(
    val id: String? = null,
    val name: String? = null,
)
