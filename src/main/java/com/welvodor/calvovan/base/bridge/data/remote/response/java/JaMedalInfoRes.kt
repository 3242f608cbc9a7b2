/*
 * Pairs an optional list of JaMedalClassify groups with an optional JaMedalUser.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMedalInfoRes (
    val classList : List<JaMedalClassify>? = null,
    val personal: JaMedalUser? = null
)
