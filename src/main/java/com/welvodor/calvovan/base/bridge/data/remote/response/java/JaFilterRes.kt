/*
 * Holds one filter node; every field is a nullable string except childs.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Childs nests the same type, so one value can carry a tree of any depth.
 */
data class JaFilterRes(
        val attributeName: String? = null,
        val childs: List<JaFilterRes>? = null,
        val id: String? = null,
        val name: String? = null,
        val parentId: String? = null,
        val seq: String? = null,
        val status: String? = null,
        val typeHierarchy: String? = null,
        val value: String? = null
)
