/*
 * Maps ServerVideo lists to JaServerVideoRes, reachable from Java as ServerVideoKt.
 */
@file:JvmName("ServerVideoKt")

package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerVideoRes

/**
 * Keeps order; an empty list maps to empty.
 */
fun List<ServerVideo>.toJaServerVideoList() =
    map { JaServerVideoRes(it.thumbnailUrl, it.url) }
