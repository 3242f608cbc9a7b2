/*
 * Throws on a phone check response whose isExists is true, which stops the flow. Otherwise it
 * passes a fixed string downstream and drops the response itself.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPhoneExistsRes

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneExistsCheckCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<JaPhoneExistsRes> {

    override suspend fun emit(value: JaPhoneExistsRes) {
        if (value.isExists) {
            throw Exception("手机号已存在")
        }
        downstream.emit("")
    }
}
