/*
 * Holds one solution's display fields plus a star flag and its path; only solutionTypeLink may be
 * null.
 */
package com.welvodor.calvovan.base.bridge.module.solution

data class SolutionInfo(
    val id: String,
    val iconUrl: String,
    val title: String,
    val description: String,
    val tag: String,
    val isStarSolution: Boolean,
    val starSolutionPath: String,
    val solutionTypeLink: String?
)
