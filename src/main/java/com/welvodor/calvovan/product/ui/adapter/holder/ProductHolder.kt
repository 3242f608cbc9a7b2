/*
 * Holds a view binding for the item view so a quick adapter can fill its child views.
 */
package com.welvodor.calvovan.product.ui.adapter.holder

import android.view.View
import app.databinding7.SpotBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductHolder constructor(view: View) : BaseViewHolder(view) {
    val binding = SpotBinding.bind(itemView)
}
