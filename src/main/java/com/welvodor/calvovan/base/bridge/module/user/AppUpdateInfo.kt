package com.welvodor.calvovan.base.bridge.module.user

/**
 *@Description: 应用更新
 */
data class AppUpdateInfo(
    val versionNo: String, //版本号
    val fileSize: Long, //app包大小
    val desc: String, //版本描述
    val isShowDialog: Boolean, //是否弹窗提示用户更新
    val isForceUpdate: Boolean, //是否强制更新
    val needUpdate: Boolean, //有新版本
    val downloadUrl: String, //下载地址
    val isUpdateByMarket: Boolean, //是否跳转应用商店进行升级
    val defaultMarketUrl: String //跳转商店下载链接
)
