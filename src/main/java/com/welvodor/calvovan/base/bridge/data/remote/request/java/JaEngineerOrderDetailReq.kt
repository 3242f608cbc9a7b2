/*
 * Request body holding only orderNumber, which callers must always supply.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaEngineerOrderDetailReq(val orderNumber: String)
