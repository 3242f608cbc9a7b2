/*
 * Pairs a MedalUser with its list of MedalClassify categories in one value.
 */
package com.welvodor.calvovan.base.bridge.module.medal

data class MedalHomeInfo(
    val user: MedalUser,
    val classify: List<MedalClassify>
)
