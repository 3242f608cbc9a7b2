/*
 * Base type tagging each solution group item with its content type.
 */
package com.welvodor.calvovan.base.bridge.module.solution

import com.google.gson.annotations.Expose

open class BaseSolutionGroupItem(
    @Expose
    val itemType: Int
)
