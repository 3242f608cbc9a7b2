package com.welvodor.calvovan.base.bridge.module.selection

/**
 * 组装数据
 */
data class SerialProductGroup (
    val primaryId: String,
    val list: List<Serial> = emptyList()
)
