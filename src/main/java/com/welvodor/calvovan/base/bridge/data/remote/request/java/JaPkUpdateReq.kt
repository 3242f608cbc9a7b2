/*
 * Bundles the user id, the id and the resource id for a PK update request.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPkUpdateReq(
    val userId:String,//用户id
    val id:String,
    val resourceId:String
)
