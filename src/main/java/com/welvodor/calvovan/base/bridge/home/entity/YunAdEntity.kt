/*
 * Holds an ad's image URL, link, id and a needLogin flag, all required and read-only.
 */
package com.welvodor.calvovan.base.bridge.home.entity

data class YunAdEntity(
    val imgUrl: String,
    val link: String,
    val id: String,
    val needLogin: Boolean
)
