/*
 * The row for view type 3, sharing OtherPkProvider's layout under a different type number.
 */
package app.pk.provider

import app.product.res.LayoutIds

class OtherPkAltProvider : MultiProductProvider() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = LayoutIds.pk_other_pk_item
}
