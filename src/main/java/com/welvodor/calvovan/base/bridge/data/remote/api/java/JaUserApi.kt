/*
 * Declares the user-account and community-profile endpoints as a Retrofit interface. It also
 * declares a nested Proxy through which callers reach them with plain arguments. Each Proxy method
 * builds the request wrapper its endpoint needs and returns the NetworkResponse untouched. Proxy
 * keeps only the api reference. Avatar upload is the single multipart call: Proxy turns a File
 * into a MultipartBody.Part before the interface sends it. Paths under api/ and circle/ are both
 * relative, so all of them resolve against the one base URL of the Retrofit instance that creates
 * the interface.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaNickNameUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPhoneExistsReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUserIdReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUserInfoUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidatePhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPhoneExistsRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.net.NetworkResponse
import java.io.File
import app.context.createMultipartPart
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface JaUserApi {
    /**
     * 头像上传
     */
    @Multipart
    @POST("api/v1/user/changeAvatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): NetworkResponse<JaUserInfoRes>

    /**
     * 校验旧手机号，校验成功开启手机号变更流程
     */
    @POST("api/v1/validOldMobileCode")
    suspend fun validateOldPhone(@Body req: JaValidatePhoneReq): NetworkResponse<String>

    /**
     * 校验新手机号，校验成功并修改用户手机号
     */
    @POST("api/v1/validNewMobileCode")
    suspend fun changePhone(@Body req: JaValidatePhoneReq): NetworkResponse<JaUserInfoRes>

    /**
     * 手机号验证
     */
    @POST("api/v1/checkMobileExists")
    suspend fun checkPhoneExists(@Body req: JaPhoneExistsReq): NetworkResponse<JaPhoneExistsRes>

    /**
     * 查看用户信息
     */
    @GET("api/v1/user/userInfo")
    suspend fun getUserInfo(): NetworkResponse<JaUserInfoRes>


    /**
     * 获取个人主页信息
     */
    @POST("circle/v1/personalHome/index")
    suspend fun getCommunityInfo(@Body req: JaUserIdReq): NetworkResponse<JaCommunityRes>

    /**
     * 修改个人信息(公司名称，工作，行业)
     */
    @POST("api/v1/user/updateUserInfo")
    suspend fun modifyUserInfo(@Body req: JaUserInfoUpdateReq): NetworkResponse<String>

    /**
     * 修改昵称
     */
    @POST("api/v1/user/updateNickName")
    suspend fun modifyNickName(@Body req: JaNickNameUpdateReq): NetworkResponse<String>

    /**
     * 获取职业列表
     */
    @GET("circle/v1/paasApi/queryUserPosition")
    suspend fun getJobList(): NetworkResponse<List<String>>

    /**
     * 获取行业列表
     */
    @GET("circle/v1/paasApi/queryUserIndustry")
    suspend fun getIndustryList(): NetworkResponse<List<String>>

    /**
     * 获取公司列表
     */
    @POST("circle/v1/paasApi/queryUserCompany")
    suspend fun getCompanyList(@Body req: JaCompanyPageReq): NetworkResponse<JaPageRes<String>>

    /**
     * 获取分享信息
     */
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getHomePageSharedDetail(@Path("sharedId") sharedId: String): NetworkResponse<JaShareIdRes>

    /**
     * 关注
     */
    @POST("circle/v1/personalHome/focusList")
    suspend fun getStarList(@Body req: JaFansListReq): NetworkResponse<JaPageRes<JaStarRes>>

    /**
     * 关注用户
     */
    @GET("circle/v1/user/focus")
    suspend fun starUser(@Query("focusId") focusId: String): NetworkResponse<JaStarStatusRes>

    /**
     * 粉丝
     */
    @POST("circle/v1/personalHome/fansList")
    suspend fun getFansList(@Body req: JaFansListReq): NetworkResponse<JaPageRes<JaFansRes>>

    /**
     * 取消关注
     */
    @GET("circle/v1/user/cancelFocus")
    suspend fun cancelStarUser(@Query("focusId") focusId: String): NetworkResponse<String>

    /**
     * 发帖
     */
    @POST("circle/v1/personalHome/getMyPostsList")
    suspend fun getMyPostList(@Body req: JaMyPostReq): NetworkResponse<JaPageRes<JaPostRes>>

    /**
     * 赞过的贴
     */
    @POST("circle/v1/personalHome/getMyLikedPostsList")
    suspend fun getMyZangPostList(@Body req: JaMyPostReq): NetworkResponse<JaPageRes<JaPostRes>>

    /**
     * 个人中心-app版本更新(Android)
     */
    @GET("api/v1/appVersion/getAndroidLatestInfo")
    suspend fun getAppUpdateInfo(): NetworkResponse<JaAppUpdateInfoRes>

    /**
     * 查询客户订单数
     */
    @POST("api/server/v1/customOrder/orderStatusCount")
    suspend fun getCustomerOrderCount(@Body req: Any): NetworkResponse<JaCustomerOrderCountListRes>

    /**
     * Holds no cache or other state, so every call makes a fresh request.
     */
    class Proxy(val api: JaUserApi) {
        suspend fun uploadAvatar(file: File): NetworkResponse<JaUserInfoRes> {
            // The File is turned into a part by createMultipartPart with "avatar" as its name
            // argument. Changing that string changes the part name the endpoint receives.
            return api.uploadAvatar(file.createMultipartPart("avatar"))
        }

        suspend fun validateOldPhone(phoneNumber: String, smsCode: String): NetworkResponse<String> {
            // phoneNumber and smsCode are passed positionally, so their order must match the
            // JaValidatePhoneReq constructor.
            return api.validateOldPhone(JaValidatePhoneReq(phoneNumber, smsCode))
        }

        suspend fun changePhone(phoneNumber: String, smsCode: String): NetworkResponse<JaUserInfoRes> {
            // Uses the same request shape as validateOldPhone but a different endpoint, and
            // returns user info instead of a String.
            return api.changePhone(JaValidatePhoneReq(phoneNumber, smsCode))
        }

        suspend fun checkPhoneExists(phoneNumber: String): NetworkResponse<JaPhoneExistsRes> {
            return api.checkPhoneExists(JaPhoneExistsReq(phoneNumber))
        }

        suspend fun getUserInfo(): NetworkResponse<JaUserInfoRes> {
            return api.getUserInfo()
        }

        suspend fun getCommunityInfo(userId: String): NetworkResponse<JaCommunityRes> {
            // The user id goes into a POST body through JaUserIdReq, not into the URL.
            return api.getCommunityInfo(JaUserIdReq(userId))
        }

        suspend fun modifyNickName(nickName: String): NetworkResponse<String> {
            return api.modifyNickName(JaNickNameUpdateReq(nickName))
        }

        suspend fun modifyCompanyName(companyName: String): NetworkResponse<String> {
            // The three modify methods below all call updateUserInfo. Each sets a single named
            // field (company, position or industry) and leaves the others at JaUserInfoUpdateReq's
            // defaults, so one call carries one changed field.
            return api.modifyUserInfo(JaUserInfoUpdateReq(company = companyName))
        }

        suspend fun modifyJobName(jobName: String): NetworkResponse<String> {
            // The job name travels in the field named position.
            return api.modifyUserInfo(JaUserInfoUpdateReq(position = jobName))
        }

        suspend fun modifyIndustryName(industryName: String): NetworkResponse<String> {
            return api.modifyUserInfo(JaUserInfoUpdateReq(industry = industryName))
        }

        suspend fun getJobList(): NetworkResponse<List<String>> {
            return api.getJobList()
        }

        suspend fun getIndustryList(): NetworkResponse<List<String>> {
            return api.getIndustryList()
        }

        suspend fun getCompanyList(req: JaCompanyPageReq): NetworkResponse<JaPageRes<String>> {
            return api.getCompanyList(req)
        }

        suspend fun getHomePageSharedDetail(sharedId: String): NetworkResponse<JaShareIdRes> {
            // sharedId fills the {sharedId} path segment of share2app.
            return api.getHomePageSharedDetail(sharedId)
        }

        // getStarList and getFansList take the same JaFansListReq but call focusList and fansList,
        // and return different page item types.
        suspend fun getStarList(req: JaFansListReq): NetworkResponse<JaPageRes<JaStarRes>> {
            return api.getStarList(req)
        }

        suspend fun starUser(focusId: String): NetworkResponse<JaStarStatusRes> {
            // starUser and cancelStarUser both send focusId as a query parameter on a GET.
            // starUser yields JaStarStatusRes, while cancelStarUser yields a String.
            return api.starUser(focusId)
        }

        suspend fun cancelStarUser(focusId: String): NetworkResponse<String> {
            return api.cancelStarUser(focusId)
        }

        suspend fun getFansList(req: JaFansListReq): NetworkResponse<JaPageRes<JaFansRes>> {
            return api.getFansList(req)
        }

        suspend fun getMyPostList(req: JaMyPostReq): NetworkResponse<JaPageRes<JaPostRes>> {
            return api.getMyPostList(req)
        }

        suspend fun getMyZangPostList(req: JaMyPostReq): NetworkResponse<JaPageRes<JaPostRes>> {
            // Takes the same JaMyPostReq and returns the same result type as getMyPostList. Only
            // the endpoint, getMyLikedPostsList, differs.
            return api.getMyZangPostList(req)
        }

        suspend fun getAppUpdateInfo(): NetworkResponse<JaAppUpdateInfoRes> {
            return api.getAppUpdateInfo()
        }

        suspend fun getCustomerOrderCount(): NetworkResponse<JaCustomerOrderCountListRes> {
            // Callers pass nothing. A new Any() instance is supplied as the POST body that the
            // interface method requires.
            return api.getCustomerOrderCount(Any())
        }
    }
}
