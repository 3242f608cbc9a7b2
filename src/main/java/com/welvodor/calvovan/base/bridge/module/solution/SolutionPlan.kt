/*
 * Pairs an id with a URL as a BaseSolutionGroupItem built with argument 4.
 */
package com.welvodor.calvovan.base.bridge.module.solution

data class SolutionPlan(val id: String, val url: String) :
    BaseSolutionGroupItem(4)
