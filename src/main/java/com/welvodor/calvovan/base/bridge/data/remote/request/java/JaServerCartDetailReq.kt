/*
 * Request whose only field is the required type from IServerTypeReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaServerCartDetailReq(
    override val type: String
) : IServerTypeReq
