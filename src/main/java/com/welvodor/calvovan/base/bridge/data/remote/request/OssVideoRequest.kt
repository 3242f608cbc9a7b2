/*
 * Bundles a video's path, thumbnail path, size, dimensions and file name.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class OssVideoRequest(val thumbnailPath: String, val path: String, val fileSize: Long, val width: Int, val height: Int, val fileName: String)
