/*
 * Immutable event that carries a role type as a plain Int value.
 */
package com.welvodor.calvovan.base.bridge.event

data class RoleEvent(val roleType: Int)
