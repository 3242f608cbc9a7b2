/*
 * Declares suspend calls that each return a Flow of ApiResult wrapping lists of RootClassify,
 * PrimaryClassify or SecondaryClassify, a SelectionAndMoreFilter or a SerialProductGroup. Callers
 * collect the flow and branch on the ApiResult case.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SelectionAndMoreFilter
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow

interface SelectionRepository {

    /**
     * userInfo is nullable here and in the next two calls, so callers may invoke them without a
     * user.
     */
    suspend fun getAllPrimaryClassify(
        userInfo: UserInfo?
    ): Flow<ApiResult<List<RootClassify>>>

    suspend fun getMyPrimaryClassify(
        userInfo: UserInfo?
    ): Flow<ApiResult<List<PrimaryClassify>>>

    /**
     * Returns the same type as getMyPrimaryClassify.
     */
    suspend fun editMyPrimaryClassify(
        userInfo: UserInfo?,
        primaryIds: List<String>
    ): Flow<ApiResult<List<PrimaryClassify>>>

    suspend fun getSecondaryClassifyByPrimary(
        parentId: String
    ): Flow<ApiResult<List<SecondaryClassify>>>

    suspend fun getFilterBySecondary(
        primaryId: String,
        pathName: String
    ): Flow<ApiResult<SelectionAndMoreFilter>>

    /**
     * filter defaults to null, so callers may leave it out. isExternally is a String, not a
     * Boolean.
     */
    suspend fun getSerialProductByFilter(
        primaryId: String,
        secondaryId: String,
        isExternally: String,
        filter: List<ThirdFilter>? = null
    ): Flow<ApiResult<SerialProductGroup>>

}
