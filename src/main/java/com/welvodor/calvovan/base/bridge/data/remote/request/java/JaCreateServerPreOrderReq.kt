/*
 * Pre-order creation payload carrying only the service type required by IServerTypeReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCreateServerPreOrderReq(
    override val type: String
) : IServerTypeReq
