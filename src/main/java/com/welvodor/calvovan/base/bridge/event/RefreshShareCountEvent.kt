/*
 * Immutable event that carries a share count as a Long value.
 */
package com.welvodor.calvovan.base.bridge.event

data class RefreshShareCountEvent(val shareCount: Long)
