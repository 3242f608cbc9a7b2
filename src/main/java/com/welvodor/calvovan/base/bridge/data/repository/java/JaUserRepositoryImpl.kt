package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * Wraps JaUserApi calls as flows of ApiResult. Where a UserInfo is supplied, it also writes the
 * changes back to that object and to local storage.
 */
class JaUserRepositoryImpl(
    val api: JaUserApi.Proxy,
    val db: AppDatabase,
    val jaUserRemote2LocalMapper: JaUserRemote2LocalMapper,
    val userLocal2ModuleMap: UserLocal2ModuleMap,
    val jaCommunityRemote2LocalMapper: JaCommunityRemote2LocalMapper,
    val jaFansRemote2LocalMapper: JaFansRemote2LocalMapper,
    val jaStarRemote2LocalMapper: JaStarRemote2LocalMapper,
    val jaPostRemote2LocalMapper: JaPostRemote2LocalMapper,
    val jaCustomerOrderCountRemote2LocalMapper: JaCustomerOrderCountRemote2LocalMapper,
    val jaAppUpdateRemote2LocalMapper: JaAppUpdateRemote2LocalMapper
) :
    JaUserRepository {

    /**
     * The userInfo passed in is changed in place. When it is non-null, the flow emits that same
     * object with only id and nickName refreshed from the server. When it is null, a new UserInfo
     * is built from the saved entity.
     */
    override suspend fun getUserInfo(userInfo: UserInfo?): Flow<ApiResult<UserInfo>> = with(FlowHelper) {
        asFlow { api.getUserInfo() }
            .flowOn(Dispatchers.IO)
            .map {
                val entity = jaUserRemote2LocalMapper.map(it)
                if (userInfo != null) {
                    userInfo.id = entity.userKey
                    userInfo.nickName = entity.name
                }
                entity
            }
            .flowOn(Dispatchers.IO)
            .map {
                // todo 此处应判断是否需要更新 本地用户信息
                db.userDao().saveUser(it)
                it
            }
            .map { userInfo ?: userLocal2ModuleMap.map(it) }
            .flowOn(Dispatchers.IO)
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Emits the string the API returned and stores that same string as the avatar before saving
     * userInfo.
     */
    override suspend fun uploadAvatar(userInfo: UserInfo?, file: File): Flow<ApiResult<String>> =
        with(FlowHelper) {
            asFlow { api.uploadAvatar(file) }
                .map {
                    if (userInfo != null) {
                        userInfo.avatar = it
                        FlowHelper.saveUserInfo(userInfo)
                    }
                    it
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * Emits the nickName that was sent, not the API's response value. The local copy is updated
     * only after the call succeeds, because map never runs when asFlow fails.
     */
    override suspend fun modifyNickName(
        userInfo: UserInfo?,
        nickName: String
    ): Flow<ApiResult<String>> = with(FlowHelper) {
        asFlow { api.modifyNickName(nickName) }
            .map {
                if (userInfo != null) {
                    userInfo.nickName = nickName
                    FlowHelper.saveUserInfo(userInfo)
                }
                nickName
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Like modifyNickName, this emits the submitted companyName and saves it only after the
     * request succeeds.
     */
    override suspend fun modifyCompanyName(
        userInfo: UserInfo?,
        companyName: String
    ): Flow<ApiResult<String>> = with(FlowHelper) {
        asFlow { api.modifyCompanyName(companyName) }
            .map {
                if (userInfo != null) {
                    userInfo.companyName = companyName
                    FlowHelper.saveUserInfo(userInfo)
                }
                companyName
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun modifyIndustryName(
        userInfo: UserInfo?,
        industryName: String
    ): Flow<ApiResult<String>> = with(FlowHelper) {
        asFlow { api.modifyIndustryName(industryName) }
            .map {
                if (userInfo != null) {
                    userInfo.industryName = industryName
                    FlowHelper.saveUserInfo(userInfo)
                }
                industryName
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun modifyJobName(
        userInfo: UserInfo?,
        jobName: String
    ): Flow<ApiResult<String>> = with(FlowHelper) {
        asFlow { api.modifyJobName(jobName) }
            .map {
                if (userInfo != null) {
                    userInfo.jobName = jobName
                    FlowHelper.saveUserInfo(userInfo)
                }
                jobName
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * A null list from the server becomes an empty list, so success never carries null here.
     */
    override suspend fun getIndustryList(): Flow<ApiResult<List<AttributeModule>?>>  =
        with(FlowHelper) {
            asFlow { api.getIndustryList() }
                .map { it ?: emptyList() }
                .asApiResultFlow()
                .catchNetworkError(null)
        }
    override suspend fun getJobList(): Flow<ApiResult<List<AttributeModule>?>>  = with(FlowHelper) {
        asFlow { api.getJobList() }
            .map { it ?: emptyList() }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getAppUpdateInfo(): Flow<ApiResult<AppUpdateInfo?>> = with(FlowHelper) {
        asFlow { api.getAppUpdateInfo() }
            .map {
                jaAppUpdateRemote2LocalMapper.map(it)
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getCommunityInfo(userId: String): Flow<ApiResult<CommunityInfo?>> =
        with(FlowHelper) {
            asFlow { api.getCommunityInfo(userId) }
                .map {
                    jaCommunityRemote2LocalMapper.map(it)
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * The list position is carried through so the caller can update that row. The true flag is
     * passed along with the API result.
     */
    override suspend fun starUser(position: Int,focusId: String): Flow<ApiResult<StarResult?>> =
        with(FlowHelper) {
            asFlow { api.starUser(focusId) }
                .map {
                    StarResult(position, it, true)
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * Emits only the list position, so the caller knows which row to update. The API's own result
     * is dropped.
     */
    override suspend fun cancelStarUser(position: Int,focusId: String): Flow<ApiResult<Int?>> =
        with(FlowHelper) {
            asFlow { api.cancelStarUser(focusId) }
                .map {
                    position
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * A null data block yields an empty PageInfo with its default fields. When data is present,
     * pageNo falls back to the requested page, while the other counters fall back to 0.
     */
    override suspend fun getFansList(req: JaFansListReq): Flow<ApiResult<PageInfo<FansInfo>?>> =
        with(FlowHelper) {
            asFlow { api.getFansList(req) }
                .map {
                    val data = PageInfo<FansInfo>()
                    if (it.data == null) {
                        return@map data
                    }
                    val list = jaFansRemote2LocalMapper.map(it.data?.rows)
                    data.rows = list
                    data.pageNo = it.data?.pageNo ?: req.pageNo
                    data.pageSize = it.data?.pageSize ?: 0
                    data.startPage = it.data?.startPage ?: 0
                    data.totalPage = it.data?.totalPage ?: 0
                    data.total = it.data?.total ?: 0
                    data
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    override suspend fun getStarList(req: JaFansListReq): Flow<ApiResult<PageInfo<StarInfo>?>> =
        with(FlowHelper) {
            asFlow { api.getStarList(req) }
                .map {
                    val data = PageInfo<StarInfo>()
                    if (it.data == null) {
                        return@map data
                    }
                    val list = jaStarRemote2LocalMapper.map(it.data?.rows)
                    data.rows = list
                    data.pageNo = it.data?.pageNo ?: req.pageNo
                    data.pageSize = it.data?.pageSize ?: 0
                    data.startPage = it.data?.startPage ?: 0
                    data.totalPage = it.data?.totalPage ?: 0
                    data.total = it.data?.total ?: 0
                    data
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * Here pageNo falls back to 0 rather than to req.pageNo. req.homeUserId is passed to the
     * mapper alongside the rows.
     */
    override suspend fun getMyPostList(req: JaMyPostReq): Flow<ApiResult<PageInfo<PostItemEntity>?>> =
        with(FlowHelper) {
            asFlow { api.getMyPostList(req) }
                .map {
                    val data = PageInfo<PostItemEntity>()
                    if (it.data == null) {
                        return@map data
                    }
                    val list = jaPostRemote2LocalMapper.map(it.data?.rows,req.homeUserId)
                    data.rows = list
                    data.pageNo = it.data?.pageNo ?: 0
                    data.pageSize = it.data?.pageSize ?: 0
                    data.startPage = it.data?.startPage ?: 0
                    data.totalPage = it.data?.totalPage ?: 0
                    data.total = it.data?.total ?: 0
                    data
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    override suspend fun getMyZangPostList(req: JaMyPostReq): Flow<ApiResult<PageInfo<PostItemEntity>?>> =
        with(FlowHelper) {
            asFlow { api.getMyZangPostList(req) }
                .map {
                    val data = PageInfo<PostItemEntity>()
                    if (it.data == null) {
                        return@map data
                    }
                    val list = jaPostRemote2LocalMapper.map(it.data?.rows,req.homeUserId)
                    data.rows = list
                    data.pageNo = it.data?.pageNo ?: 0
                    data.pageSize = it.data?.pageSize ?: 0
                    data.startPage = it.data?.startPage ?: 0
                    data.totalPage = it.data?.totalPage ?: 0
                    data.total = it.data?.total ?: 0
                    data
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * The API result is passed through unchanged, including null.
     */
    override suspend fun validateOldPhone(
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<String?>> = with(FlowHelper) {
        asFlow { api.validateOldPhone(phoneNumber, smsCode) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * A null response becomes an empty string to fit the non-null String result type.
     */
    override suspend fun checkPhoneExists(phoneNumber: String): Flow<ApiResult<String>> =
        with(FlowHelper) {
            asFlow { api.checkPhoneExists(phoneNumber) }
                .map { it ?: "" }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * Unlike getUserInfo, this always emits a fresh UserInfo mapped from the saved entity, even
     * when userInfo is non-null. This chain has no flowOn, so saveUser runs in the collector's
     * context.
     */
    override suspend fun changePhone(
        userInfo: UserInfo?,
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<UserInfo?>> = with(FlowHelper) {
        asFlow { api.changePhone(phoneNumber, smsCode) }
            .map {
                val entity = jaUserRemote2LocalMapper.map(it)
                if (userInfo != null) {
                    userInfo.id = entity.userKey
                    userInfo.nickName = entity.name
                }
                entity
            }
            .map {
                db.userDao().saveUser(it)
                userLocal2ModuleMap.map(it)
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * A null response is turned into an empty string.
     */
    override suspend fun getHomePageSharedDetail(sharedId: String): Flow<ApiResult<String?>>  = with(FlowHelper) {
        asFlow { api.getHomePageSharedDetail(sharedId) }
            .map { it ?: "" }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
    /**
     * The pageNo sent in the request always overwrites whatever the server returned, so callers
     * can rely on it matching their request.
     */
    override suspend fun getCompanyList(req: JaCompanyPageReq): Flow<ApiResult<PageInfo<AttributeModule>?>> =
        with(FlowHelper) {
            asFlow { api.getCompanyList(req) }
                .map {
                    it.pageNo = req.pageNo
                    it
                }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    override suspend fun getCustomerOrderCount(): Flow<ApiResult<CustomerOrderCount?>> =
        with(FlowHelper) {
            asFlow { api.getCustomerOrderCount() }
                .map { jaCustomerOrderCountRemote2LocalMapper.map(it) }
                .asApiResultFlow()
                .catchNetworkError(null)
        }
}
