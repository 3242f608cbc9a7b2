package com.welvodor.calvovan.base.bridge.data.error

/**
 * 无网络异常
 */
class NoNetException : Exception("网络异常，请稍后重试~")
