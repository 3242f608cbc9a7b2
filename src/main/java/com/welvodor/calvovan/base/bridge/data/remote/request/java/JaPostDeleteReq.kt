/*
 * Wraps the single post id that a delete request needs.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPostDeleteReq(
    /**
     * 动态id
     */
    val id:String
)
