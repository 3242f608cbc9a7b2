/*
 * Holds the combined results of one search across faults, function codes, documents, products,
 * posts and users, and derives lazily cached flags for the fault and function-code sections. Both
 * paged sections judge "has data" only by the children of their first top-level entry. Each lazy
 * value is computed on first read and then kept, so it reflects the lists as they were at that
 * moment.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes
import com.welvodor.calvovan.base.net.ApiResponse

data class SearchAllRes(
    val faultList: ApiResponse<JaPageRes<SearchFaultRes>>? = null,
    val functionList: ApiResponse<JaPageRes<SearchFuncCodeRes>>? = null,
    val documentList: MutableList<SearchMeansRes>? = null,
    val productList: MutableList<SearchProductRes>? = null,
    val postList: MutableList<CircleSearchPostResultRes>? = null,
    val userList: MutableList<PostUserVORes>? = null
) {
    //故障信息是否有数据
    val hasFaultRes by lazy {
        val fixedFaultList =
            faultList?.data?.list?.firstOrNull()?.children?.list
        // False when any link in the chain is null or the first entry has no children, even if
        // later entries have some.
        if (fixedFaultList.isNullOrEmpty()) {
            false
        } else true
    }

    //故障信息是否显示Item查看更多
    val showFaultMore by lazy {
        val fixedFaultList =
            faultList?.data?.list?.firstOrNull()?.children?.list
        val fixedFaultListCount = fixedFaultList?.size ?: 0
        when {
            fixedFaultListCount > 3 -> {
                true
            }

            // Example: the first entry has 2 children and there are 5 top-level entries, so this
            // branch gives true.
            fixedFaultListCount <= 3 && (faultList?.data?.list?.size
                ?: 0) > 3 -> true

            else -> false
        }
    }

    //获取故障信息的第一条数据
    val faultRes by lazy {
        // Gives the first top-level entry itself, not its children, and only when that entry has
        // children.
        if (hasFaultRes) {
            // first() cannot throw here because hasFaultRes has already shown the list is
            // non-empty.
            faultList?.data?.list?.first()
        } else null
    }

    //故障码是否有数据
    val hasFuncCodeRes by lazy {
        val fixedFuncCodeList =
            functionList?.data?.list?.firstOrNull()?.children?.list
        if (fixedFuncCodeList.isNullOrEmpty()) {
            false
        } else true
    }

    //故障码信息是否显示Item查看更多
    val showFuncCodeMore by lazy {
        val fixedFuncCodeList =
            functionList?.data?.list?.firstOrNull()?.children?.list
        val fixedFuncCodeListCount = fixedFuncCodeList?.size ?: 0
        when {
            fixedFuncCodeListCount > 3 -> {
                true
            }

            // Same rule as the fault section: more than 3 children of the first entry, or more
            // than 3 top-level entries.
            fixedFuncCodeListCount <= 3 && (functionList?.data?.list?.size
                ?: 0) > 3 -> true

            else -> false
        }
    }

    //获取故障码信息的第一条数据
    val funcCodeRes by lazy {
        // Guarded by hasFuncCodeRes, so first() sees a non-empty list.
        if (hasFuncCodeRes) {
            functionList?.data?.list?.first()
        } else null
    }
}
