/*
 * Plain id-and-name pair for one medal category, not Parcelable unlike the medal models.
 */
package com.welvodor.calvovan.base.bridge.module.medal

data class MedalClassify(
    val id: String,
    val name: String
)
