/*
 * Declares the callback contract for applying an attribute module to a page.
 */
package app.attribute2

import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule

interface AttributeCallback {

    fun applyAttribute(pageIndex: Int, feature: AttributeModule)


}
