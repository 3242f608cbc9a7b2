/*
 * A template with its fields list; every property is nullable and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaTemplateRes(
    val description: String? = null,
    val fields: List<Field>? = null,
    val id: String? = null,
    val name: String? = null,
    val seq: String? = null,
    val type: String? = null,
) {
    /**
     * One fields entry; nullable is_must allows null besides true and false.
     */
    data class Field(
        val description: String? = null,
        val id: String? = null,
        val is_must: Boolean? = null,
        val name: String? = null,
        val type: String? = null
    )
}
