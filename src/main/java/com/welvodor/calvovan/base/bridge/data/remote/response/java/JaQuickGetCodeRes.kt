/*
 * Holds code, model, name and desc strings, each nullable and defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaQuickGetCodeRes(
    val code: String? = null,
    val model: String? = null,
    val name: String? = null,
    val desc: String? = null
)
