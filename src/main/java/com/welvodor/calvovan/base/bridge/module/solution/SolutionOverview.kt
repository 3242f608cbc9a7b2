/*
 * Wraps one content string as a BaseSolutionGroupItem built with argument 1.
 */
package com.welvodor.calvovan.base.bridge.module.solution

data class SolutionOverview(val content: String) :
    BaseSolutionGroupItem(1)
