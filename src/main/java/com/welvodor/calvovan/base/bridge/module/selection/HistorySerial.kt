/*
 * Value type pairing an id with a name, compared by both fields.
 */
package com.welvodor.calvovan.base.bridge.module.selection

data class HistorySerial(val id: String, val name: String)
