/*
 * Holds two nullable lists of JaInterestedContentRes with no defaults, so both must be passed.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaInterestedRes(
    val indexClass:List<JaInterestedContentRes>?,
    val solutionType:List<JaInterestedContentRes>?

)
