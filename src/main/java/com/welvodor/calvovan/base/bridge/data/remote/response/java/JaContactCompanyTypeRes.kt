/*
 * Holds a nullable id and name, each defaulting to null when absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaContactCompanyTypeRes(
    val id: String? = null,
    val name: String? = null,
)
