/*
 * Describes one growth task through nullable text, flags and integer values, all defaulting to
 * null, so any subset can be passed.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * isCompleted and isShow are nullable Booleans, so null must be handled apart from false.
 */
data class JaGrowthTaskRes(
        val adTxt: String? = null,
        val buttonUnusableText: String? = null,
        val buttonUsableText: String? = null,
        val growthValue: Int? = null,
        val icon: String? = null,
        val id: String? = null,
        val isCompleted: Boolean? = null,
        val isShow: Boolean? = null,
        val name: String? = null,
        val pageType: Int? = null,
        val remark: String? = null,
        val seq: Int? = null,
        val tips: String? = null,
        val type: Int? = null,
        val typeName: String? = null,
        val wattCoins: Int? = null
)
