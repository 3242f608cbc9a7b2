/*
 * Holds an id, mark and name, each a nullable string defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaHistorySerialsProductRes(
    val id: String? = null,
    val mark: String? = null,
    val name: String? = null,
)
