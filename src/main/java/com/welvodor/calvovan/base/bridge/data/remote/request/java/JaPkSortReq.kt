/*
 * Holds the PK ids, joined by commas in one string, for a sort request.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPkSortReq(
    /**
     * 逗号隔开的资讯(PK)id
     * ids":"2,6,3，4"
     */
    val ids:String
)
