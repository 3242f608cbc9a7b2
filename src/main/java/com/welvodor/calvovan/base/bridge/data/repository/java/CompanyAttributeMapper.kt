/*
 * Wraps each company string as an AttributeModule with an empty first field and is used as the
 * element mapper for company pages.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule

internal object CompanyAttributeMapper : (String) -> AttributeModule {
    override fun invoke(it: String): AttributeModule {
        return AttributeModule("", it)
    }
}
