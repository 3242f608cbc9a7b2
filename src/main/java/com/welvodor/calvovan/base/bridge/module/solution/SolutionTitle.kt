/*
 * Wraps one title string as a BaseSolutionGroupItem built with argument 0.
 */
package com.welvodor.calvovan.base.bridge.module.solution

data class SolutionTitle(val title: String) :
    BaseSolutionGroupItem(0)
