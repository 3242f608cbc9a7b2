/*
 * Holds the list of customer order count entries from a remote response.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * The list itself is non-null, but each entry's fields may be null.
 */
data class JaCustomerOrderCountListRes(
    val list: List<JaCustomerOrderCountRes>
)
