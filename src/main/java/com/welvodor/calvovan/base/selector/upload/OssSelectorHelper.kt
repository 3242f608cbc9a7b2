/*
 * Uploads picked local media with each OSS authorization the repository emits and emits the
 * collected results wrapped in ApiResult.Success. The uploads run inside the map over the
 * authorization flow, one file after another, so each authorization starts a full round of
 * uploads. The wrapped flow then goes through catchNetworkError.
 */
package com.welvodor.calvovan.base.selector.upload

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository
import com.luck.picture.lib.config.PictureMimeType
import com.welvodor.calvovan.base.upload.OssHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.di.oss.OssMediaRequest
import app.di.oss.OssMediaResult

object OssSelectorHelper {
    /**
     * 获取OSS授权并上传媒体文件
     * @param ossRepository
     * @param mediaList
     * @return OssMediaResult
     */
    suspend fun uploadMedias(
        ossRepository: JaOssRepository,
        mediaList: List<OssMediaRequest>
    ): Flow<ApiResult<List<OssMediaResult>>> {
        val uploads: Flow<List<OssMediaResult>> = ossRepository.getOssAuthorization().map { res ->
            val uploadList = mutableListOf<OssMediaResult>()
            // Results list videos (mediaType 2, result type 1) before images (mediaType 1, result
            // type 0), whatever the input order. Items whose path is already an http url, or with any other
            // mediaType, produce no result.
            uploadList += mediaList.filter { it.mediaType == 2 && !PictureMimeType.isHasHttp(it.originMedia.path) }
                .map {
                    // A video's cover is uploaded under a name taken from its thumbnail path,
                    // while the video file keeps originMedia.fileName.
                    val realAppType = OssHelper.getFileName(it.originMedia.videoThumbnailPath)
                    val coverUrl = OssHelper.uploadFile(res, realAppType, it.originMedia.videoThumbnailPath)
                    val videoUrl = OssHelper.uploadFile(res, it.originMedia.fileName, it.originMedia.availablePath)
                    // Type 1 marks a video result; the cover url and the video url follow the
                    // media, in that order.
                    OssMediaResult(1, it.originMedia, coverUrl, videoUrl)
                }

            uploadList += mediaList.filter { it.mediaType == 1 && !PictureMimeType.isHasHttp(it.originMedia.path) }
                .map {
                    val url = OssHelper.uploadFile(res, it.originMedia.fileName, it.originMedia.availablePath)
                    // An image result sets only url, so the other parameters keep their defaults.
                    OssMediaResult(0, it.originMedia, url = url)
                }
            uploadList
        }.flowOn(Dispatchers.IO)
        val transform = flow {
            uploads.collect {
                emit(ApiResult.Success(it))
            }
        }
        return transform.catchNetworkError(null)
    }
}
