/*
 * Wraps each PageInfo of mention users in ApiResult.Success and passes it straight downstream, one
 * output per input, without catching errors.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import kotlinx.coroutines.flow.FlowCollector

internal class JaPostPublishRepositoryImplGetMentionUserListApiResultCollector(private val downstream: FlowCollector<ApiResult.Success<PageInfo<MentionUser>>>) : FlowCollector<PageInfo<MentionUser>> {
  /**
   * Suspends until downstream has handled the wrapped value.
   */
  override suspend fun emit(value: PageInfo<MentionUser>) {
      downstream.emit(ApiResult.Success(value))
  }
}
