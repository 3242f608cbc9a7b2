package com.welvodor.calvovan.base.bridge.event.service

/**
 * 刷新报告下载地址
 */
class RefreshReportDownloadUrlEvent(val downloadUrl: String)
