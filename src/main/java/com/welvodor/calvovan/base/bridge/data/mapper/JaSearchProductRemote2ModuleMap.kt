/*
 * Converts a product search result into a Product. Text fields default to "", the icon is the
 * first entry's url, labels go through the injected tag-list mapper, and isNew comes from
 * isCommend.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLabelRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.utils.BooleanUtils

class JaSearchProductRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<SearchProductRes, Product> {
    /**
     * Only the first element is read. A null or empty list, a null first element or a null url
     * each give "", so [null, a] gives "".
     */
    private fun getCommonFirstUrl(iconUrl: List<CommonIconUrlRes?>?):String{
        if(iconUrl.isNullOrEmpty()){
            return ""
        }

        return iconUrl.first()?.url?:""
    }
    override fun map(input: SearchProductRes): Product {
        // The second argument is always "", and pictureUrl is always an empty list.
        return Product(
            id = input.id ?: "",
            "",
            firstClassId = input.firstClass ?: "",
            firstClassName = input.firstClassName ?: "",
            secondClassId = input.secondClass ?: "",
            value = input.name ?: "",
            iconUrl = getCommonFirstUrl(input.iconUrl),
            pictureUrl = emptyList<String>(),
            desc = input.description ?: "",
            tags = jaTagListRemote2ModuleMap.map(input.labels?.map {
                // A null label still becomes a JaLabelRes, with null id and name. A null labels
                // list passes null to the tag mapper.
                JaLabelRes(
                    it?.id,
                    it?.name
                )
            }
            ),
            isNew = BooleanUtils.isTrue(input.isCommend)
        )
    }
}
