/*
 * Advantage entry; the superclass call fixes its itemType to ADVANTAGE.
 */
package com.welvodor.calvovan.base.bridge.module.solution

data class SolutionAdvantage(
    val name: String,//标题
    val desc: String //描述
) : BaseSolutionGroupItem(SolutionContentType.ADVANTAGE)
