/*
 * Request carrying a type and a list of resource IDs, both required.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaServerCartDeleteReq(
    override val type: String,

    val resourceIds: List<String>
) : IServerTypeReq
