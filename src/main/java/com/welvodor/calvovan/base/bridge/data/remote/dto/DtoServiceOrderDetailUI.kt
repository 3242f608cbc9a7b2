/*
 * Holds an optional step icon resource id, null when none is set.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

data class DtoServiceOrderDetailUI(
    val stepIconRes:Int ?= null
)
