package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import kotlinx.coroutines.flow.FlowCollector

/** 将 PageInfo 发射到外部 Flow。 */
internal fun FlowCollector<PageInfo<MentionMessageInfo>>.mentionPageEmitter(): suspend (PageInfo<MentionMessageInfo>) -> Unit =
    { info -> emit(info) }
