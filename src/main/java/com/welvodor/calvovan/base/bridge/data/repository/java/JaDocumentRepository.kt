/*
 * Declares the document data contract. It covers detail lookup by id and rating submission, each
 * returned from a suspend call as a Flow of ApiResult, with the rating outcome carried as a
 * Boolean and String pair.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDocumentRatingReq
import com.welvodor.calvovan.base.bridge.module.doc.DocumentDetail
import kotlinx.coroutines.flow.Flow

interface JaDocumentRepository {
    /**
     * 获取文档详情
     * @param id 文档ID
     */
    suspend fun getDocumentDetail(id: String): Flow<ApiResult<DocumentDetail>>

    /**
     * 文档评分
     */
    suspend fun ratingDocument(req: JaDocumentRatingReq): Flow<ApiResult<Pair<Boolean, String>>>
}
