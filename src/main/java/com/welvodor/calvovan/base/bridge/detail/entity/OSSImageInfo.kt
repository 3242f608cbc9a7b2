/*
 * Holds optional image metadata fields, each an InfoValue defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class OSSImageInfo(
    val FileSize: InfoValue? = null,
    val Format: InfoValue? = null,
    val FrameCount: InfoValue? = null,
    val ImageHeight: InfoValue? = null,
    val ImageWidth: InfoValue? = null
)
