/*
 * One type entry with three icon fields; mobileShow is its only Int, and every field defaults to
 * null.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class GetSolutionTypeRes(
    val id: String? = null,
    val icon: String? = null,
    val icon1: String? = null,
    val icon2: String? = null,
    val typeName: String? = null,
    val mobileShow: Int? = null,
)
