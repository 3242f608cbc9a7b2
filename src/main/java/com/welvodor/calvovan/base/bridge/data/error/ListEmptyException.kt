package com.welvodor.calvovan.base.bridge.data.error

/**
 * 列表为空异常
 */
class ListEmptyException : Exception("列表为空")
