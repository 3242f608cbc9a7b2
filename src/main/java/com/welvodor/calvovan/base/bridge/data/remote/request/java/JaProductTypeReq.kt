/*
 * Pairs an optional id, null by default, with the type required by IServerTypeReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaProductTypeReq(
    val id: String? = null,
    override val type: String
) : IServerTypeReq
