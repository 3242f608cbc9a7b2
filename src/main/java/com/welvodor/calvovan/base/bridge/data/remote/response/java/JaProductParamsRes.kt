/*
 * Holds one named parameter value tied to a product; all fields are nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaProductParamsRes(
        val id: String? = null,
        val name: String? = null,
        val paramValue: String? = null,
        val productId: String? = null
)
