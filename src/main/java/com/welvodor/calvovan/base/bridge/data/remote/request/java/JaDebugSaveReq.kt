/*
 * Save request body; only id, num and type have no defaults.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaDebugSaveReq(val highRiskServer: String = "", val id: String, val num: Int, val type: Int, val saveOrUpdate: Int = 1)
