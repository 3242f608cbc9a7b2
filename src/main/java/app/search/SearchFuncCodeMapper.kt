/*
 * Converts search function-code responses into SearchFuncCode entities, replacing null fields with
 * empty strings, empty lists or fixed numbers. filterNonEmptyFuncCodes maps each response through
 * toSearchFuncCode and drops results whose children is empty; toSearchFuncCode relies on
 * collectParameters to flatten the nested parameter lists.
 */
package app.search

import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemParamRes
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemRes
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeRes

object SearchFuncCodeMapper {

    @JvmStatic
    fun collectParameters(list: List<SearchFuncCodeItemRes>?): List<SearchFuncCodeItemParamRes> {
        // A null list or null parameters contribute nothing, so items [A(p1, p2), B(null)] give
        // [p1, p2].
        return list?.flatMap { item -> item.parameters ?: emptyList() } ?: emptyList()
    }

    @JvmStatic
    fun toSearchFuncCode(funcCodeRes: SearchFuncCodeRes): SearchFuncCode {
        val childrenRes = funcCodeRes.children
        return SearchFuncCode(
            funcCodeRes.id.orEmpty(),
            funcCodeRes.productModel.orEmpty(),
            funcCodeRes.productNo.orEmpty(),
            collectParameters(childrenRes?.list),
            childrenRes?.totalPage ?: 0,
            childrenRes?.pageSize ?: 3,
            0
        )
    }

    @JvmStatic
    fun filterNonEmptyFuncCodes(funcCodeResList: List<SearchFuncCodeRes>?): List<SearchFuncCode> {
        return funcCodeResList
            ?.map { toSearchFuncCode(it) }
            ?.filter { it.children.isNotEmpty() } ?: emptyList()
    }
}
