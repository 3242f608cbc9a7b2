/*
 * Holds a nullable subscribe flag plus nullable icon, id and name strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaInterestedContentRes(
    val hasSubscribe:Boolean? = null,
    val icon:String? = null,
    val id:String? = null,
    val name:String? = null

)
