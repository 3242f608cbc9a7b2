/*
 * The row for view type 2, whose layout OtherPkAltProvider reuses under type 3.
 */
package app.pk.provider

import app.product.res.LayoutIds

class OtherPkProvider : MultiProductProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = LayoutIds.pk_other_pk_item
}
