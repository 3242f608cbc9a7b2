/*
 * Holds one file entry's metadata, counters, rating and UI state, and implements ItemTypeProvider
 * through a mutable itemType that defaults to 0.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

import app.list.ItemTypeProvider

/**
 * The nullable fields default to non-null values, so they hold null only when null is passed or
 * assigned explicitly.
 */
data class DetailDataContentItemEntity(
    var id: String? = "",
    var title: String? = "",
    var size: String? = "",
    var format: String? = "",
    var fileName: String? = "",
    var fileUrl: String? = "",
    var fileVersion: String? = "",
    var lookCount: Long? = 0,
    var shareCount: Long? = 0,
    var likeCount: Long? = 0,
    var hasLike: Boolean? = false,
    var evaluate: Boolean? = false,
    var isScored: Boolean = false,   //是否评分
    var showScore: Boolean = false, //UI显示文件评分
    var score: String = "", //文件评分
    var fileMd5: String = "",  //文件的fileMd5
    // 是否已经下载
    var isDownload: Boolean = false,
    // 是否编辑
    var isEdit: Boolean? = false,
    // 是否选中
    var isSelect: Boolean? = false,
    override var itemType: Int = 0
) : ItemTypeProvider
