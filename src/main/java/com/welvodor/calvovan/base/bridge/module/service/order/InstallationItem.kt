package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 安装项
 */
data class InstallationItem(val id: String)
