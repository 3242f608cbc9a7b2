/*
 * Request body carrying only a single user id string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaUserIdReq (
   val userId: String
)
