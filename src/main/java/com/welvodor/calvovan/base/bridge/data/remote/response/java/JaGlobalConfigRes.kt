/*
 * Wraps the single nullable string setting renrenxiu, defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaGlobalConfigRes(
        val renrenxiu: String? = null,
)
