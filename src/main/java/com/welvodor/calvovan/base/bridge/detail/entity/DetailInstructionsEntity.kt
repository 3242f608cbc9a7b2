/*
 * Plain holder for a tag id, title and selected flag, not Parcelable.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailInstructionsEntity(
    var tagId:String? ="",
    var title:String?="",
    var isSelect:Boolean? =false
)
