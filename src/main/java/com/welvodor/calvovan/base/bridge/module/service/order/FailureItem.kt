/*
 * Wraps a single failure identifier in a data class, so equality compares the id value.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class FailureItem(
    val id: String
)
