/*
 * Repository contract whose single call supplies OSS authorization as a coroutine flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOssAuthorizationRes
import kotlinx.coroutines.flow.Flow

interface JaOssRepository {
    suspend fun getOssAuthorization(): Flow<JaOssAuthorizationRes>
}
