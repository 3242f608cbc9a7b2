package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

class JaProductRemote2ModuleMap : Mapper<JaMyPkRes, Product> {
    override fun map(input: JaMyPkRes): Product {
        // pics is always empty and checkFlag defaults to false. Every missing text field becomes
        // an empty string, and coverUrl is derived from iconUrl by Mapper.getJaFirstUrl.
        return Product(
            productId = input.id.orEmpty(),
            code = input.serialId.orEmpty(),
            name = input.title.orEmpty(),
            coverUrl = Mapper.getJaFirstUrl(input.iconUrl),
            pics = emptyList(),
            desc = input.productDescribe.orEmpty(),
            props = convertParamsList(input.params),
            firstClassId = input.firstClassId.orEmpty(),
            firstClassName = input.firstClassName.orEmpty(),
            secondClassId = input.secondClassId.orEmpty(),
            className = input.pkClassName.orEmpty(),
            checkFlag = input.checkFlag ?: false
        )
    }

}
