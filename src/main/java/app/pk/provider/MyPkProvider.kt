/*
 * The product row for view type 1, using the pk_my_item layout.
 */
package app.pk.provider

import app.product.res.LayoutIds

class MyPkProvider : MultiProductProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = LayoutIds.pk_my_item
}
