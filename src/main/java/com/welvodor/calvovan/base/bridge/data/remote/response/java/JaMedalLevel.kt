/*
 * Describes one medal level; all five properties are nullable and default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMedalLevel (
    val name: String? = null,
    val desc: String? = null,
    val isLight: String? = null,
    val medalLevel: Int? = null,
    val minIcon: String? = null
)
