/*
 * Share detail pairing a type string with a payload of caller-chosen type T, both nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaShareDetailRes<T>(
    val type: String? = null,
    val req: T? = null
)
