/*
 * Holds the same nullable user id and integer star status as a separate type.
 */
package com.welvodor.calvovan.base.bridge.event.post

data class StarStatusEvent(val userId: String?, val starStatus: Int)
