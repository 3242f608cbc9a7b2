package com.welvodor.calvovan.base.bridge.data.error

/**
 * 网络异常
 */
class NetErrorException : Exception("网络异常，请稍后重试")
