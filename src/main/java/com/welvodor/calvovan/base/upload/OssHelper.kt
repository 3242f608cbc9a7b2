/*
 * Uploads files by OSS form POST. Each public upload call first collects an authorization from the
 * repository, then maps it to one or more blocking uploads. flowOn(Dispatchers.IO) moves the
 * authorization request and those uploads off the caller's thread. The result is wrapped in
 * ApiResult.Success, and errors go through catchNetworkError. uploadFile does the POST itself and
 * builds the returned address from the same key it sends. The key also goes into the results as
 * their relative path.
 */
package com.welvodor.calvovan.base.upload

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.OssVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOssAuthorizationRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository
import com.welvodor.calvovan.base.bridge.module.oss.OssImageResult
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * OSS 表单直传：先向服务器取上传授权（host、目录、policy、签名），再把文件以 multipart 表单 POST 到 host；
 * 文件的地址为 host/目录+文件名。
 */
object OssHelper {

    /**
     * One client, made at the first upload and shared by all uploads. Unlike the Retrofit client,
     * it has no interceptors, so no common headers or token are sent to the OSS host.
     */
    private val client by lazy { OkHttpClient() }

    /** content:// 形式的路径需先转换为真实文件 */
    fun isContentUri(path: String?): Boolean = path?.startsWith("content://") == true

    /** 路径的最后一段 */
    fun getFileName(path: String?): String = path.orEmpty().substringAfterLast('/')

    /**
     * 上传一个文件，回答它的地址
     */
    fun uploadFile(res: JaOssAuthorizationRes, fileName: String, path: String): String {
        // For example, dir "img/" and fileName "a.jpg" give key "img/a.jpg". A host of "h/" is
        // trimmed to "h", and the call returns "h/img/a.jpg".
        val key = res.dir.orEmpty() + fileName
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("key", key)
            .addFormDataPart("policy", res.policy.orEmpty())
            .addFormDataPart("OSSAccessKeyId", res.accessKeyId.orEmpty())
            .addFormDataPart("signature", res.signature.orEmpty())
            .addFormDataPart("success_action_status", "200")
        // The callback part is sent only when the authorization includes one.
        res.callback?.let { form.addFormDataPart("callback", it) }
        form.addFormDataPart("file", fileName, File(path).asRequestBody(null))
        // Trailing slashes are removed so that the returned address has exactly one slash between
        // host and key.
        val host = res.host.orEmpty().trimEnd('/')
        // The call blocks, so it runs on the IO dispatcher set upstream. use closes the response.
        // A non-2xx status throws IOException with the code, which ends the flow with an error.
        client.newCall(Request.Builder().url(host).post(form.build()).build()).execute().use {
            if (!it.isSuccessful) throw IOException("上传失败：${it.code}")
        }
        return "$host/$key"
    }

    /** 上传图片 */
    suspend fun uploadImage(repository: JaOssRepository, image: OssImageRequest): Flow<ApiResult<OssImageResult>> =
        repository.getOssAuthorization().map { image.upload(it) }.flowOn(Dispatchers.IO)
            .map<OssImageResult, ApiResult<OssImageResult>> { ApiResult.Success(it) }.catchNetworkError(null)

    /** 批量上传图片：一次授权，依次上传 */
    suspend fun uploadImages(repository: JaOssRepository, images: List<OssImageRequest>): Flow<ApiResult<List<OssImageResult>>> =
        repository.getOssAuthorization().map { res -> images.map { it.upload(res) } }.flowOn(Dispatchers.IO)
            .map<List<OssImageResult>, ApiResult<List<OssImageResult>>> { ApiResult.Success(it) }.catchNetworkError(null)

    /** 上传视频：封面与视频各传一次 */
    suspend fun uploadVideo(repository: JaOssRepository, video: OssVideoRequest): Flow<ApiResult<PostVideo>> =
        repository.getOssAuthorization().map { res ->
            val thumbnailUrl = uploadFile(res, getFileName(video.thumbnailPath), video.thumbnailPath)
            // The cover is uploaded first, under the last segment of its path. If the cover fails,
            // the video is not sent.
            val url = uploadFile(res, video.fileName, video.path)
            // The first value is the key, dir plus file name, and the second is the full address
            // returned by uploadFile.
            PostVideo(res.dir.orEmpty() + video.fileName, url, thumbnailUrl, video.fileSize, video.width, video.height, video.fileName)
        }.flowOn(Dispatchers.IO)
            .map<PostVideo, ApiResult<PostVideo>> { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * In uploadImages, the images go one by one under one authorization. The first failure throws,
     * so the batch gives no partial list.
     */
    private fun OssImageRequest.upload(res: JaOssAuthorizationRes): OssImageResult =
        OssImageResult(res.dir.orEmpty() + fileName, uploadFile(res, fileName, path), fileSize, width, height, fileName)
}
