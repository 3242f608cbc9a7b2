/*
 * Immutable tab entry whose id, name and count all default to null.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailDataTabEntity(
    val secondId: String? = null,
    val secondName: String? = null,
    val num: Int? = null
) {

    /**
     * Maps a null id to an empty string.
     */
    fun getSecondIdNonNull(): String {
        return secondId ?: ""
    }
}
