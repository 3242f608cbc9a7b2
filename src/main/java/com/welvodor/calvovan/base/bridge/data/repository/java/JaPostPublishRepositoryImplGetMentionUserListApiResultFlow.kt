/*
 * Adapts a flow of mention-user pages into a flow of ApiResult.Success values by routing each
 * collection through the matching collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaPostPublishRepositoryImplGetMentionUserListApiResultFlow(private val upstream: Flow<PageInfo<MentionUser>>) : Flow<ApiResult.Success<PageInfo<MentionUser>>> {
  override suspend fun collect(flowCollector: FlowCollector<ApiResult.Success<PageInfo<MentionUser>>>) {
      // Each collect starts a fresh collection of upstream, so its work repeats per collector, and
      // an upstream exception passes through unchanged.
      upstream.collect(JaPostPublishRepositoryImplGetMentionUserListApiResultCollector(flowCollector))
  }
}
