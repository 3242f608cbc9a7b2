package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

class JaProductRemote2ModuleMap : Mapper<JaMyPkRes, Product> {
    override fun map(input: JaMyPkRes): Product {
        // pictureUrl is always empty and isSelected defaults to false. Every missing text field becomes
        // an empty string, and iconUrl is derived from the response's iconUrl by Mapper.getJaFirstUrl.
        return Product(
            id = input.id.orEmpty(),
            pkId = input.pkId.orEmpty(),
            serialId = input.serialId.orEmpty(),
            value = input.title.orEmpty(),
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            pictureUrl = emptyList(),
            desc = input.productDescribe.orEmpty(),
            params = convertParamsList(input.params),
            firstClassId = input.firstClassId.orEmpty(),
            firstClassName = input.firstClassName.orEmpty(),
            secondClassId = input.secondClassId.orEmpty(),
            pkClassName = input.pkClassName.orEmpty(),
            isSelected = input.checkFlag ?: false
        )
    }

}
