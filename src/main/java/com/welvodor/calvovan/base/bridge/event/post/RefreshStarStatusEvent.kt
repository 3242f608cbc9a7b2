/*
 * Pairs a nullable user id with an integer star status value.
 */
package com.welvodor.calvovan.base.bridge.event.post

data class RefreshStarStatusEvent(val userId: String?, val starStatus: Int)
