/*
 * Request body with a single required Int type and nothing else.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaExpectTimeListReq(val type: Int)
