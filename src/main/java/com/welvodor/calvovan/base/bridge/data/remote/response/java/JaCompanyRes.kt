/*
 * Immutable id and name pair; both default to null, so JaCompanyRes() is valid.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaCompanyRes(
    val id:String?=null,
    val name:String?=null
)
