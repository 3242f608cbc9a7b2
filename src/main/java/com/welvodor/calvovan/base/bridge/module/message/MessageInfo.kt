/*
 * Immutable summary of one message entry, with its count held as Long.
 */
package com.welvodor.calvovan.base.bridge.module.message

data class MessageInfo(
    val id: String,
    val location: Int,
    val type: String,
    val title: String,
    val desc: String,
    val date: String,
    val count:Long
)
