/*
 * Converts a remote series response into a Serial. Each nested product becomes a Product, and
 * nulls become empty strings or empty lists. Tag labels go to the injected
 * JaTagListRemote2ModuleMap. Icon URLs go through Mapper.getJaFirstUrl, and product params go
 * through convertParamsList.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.Serial

class JaSerialRemote2ModuleMapper(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaSerialRes, Serial> {
    override fun map(input: JaSerialRes): Serial {
        // The arguments are positional, so their order must match Serial's constructor. isCommend
        // is true only for the string "1", and total is passed through unchanged.
        return Serial(
            input.id ?: "",
            Mapper.getJaFirstUrl(input.iconUrl),
            input.isCommend == "1",
            input.name ?: "",
            input.description ?: "",
            jaTagListRemote2ModuleMap.map(input.labels),
            input.productList?.map {
                // Each product gets the series id as serialId. pictureUrl is always empty. A
                // null productList gives no products.
                Product(
                    id = it.id ?: "",
                    serialId = input.id ?: "",
                    value = it.name ?: "",
                    iconUrl = Mapper.getJaFirstUrl(it.iconUrl),
                    pictureUrl = emptyList(),
                    desc = it.description ?: "",
                    params = convertParamsList(it.params)
                )
            } ?: emptyList(),
            input.total
        )
    }


}
