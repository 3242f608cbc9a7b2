/*
 * Holds a view binding for a checkbox-pair item layout on a reused quick-adapter row view.
 */
package com.welvodor.calvovan.product.ui.adapter.holder

import android.view.View
import app.databinding7.CheckBoxPairBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThirdClassifyFilterHolder constructor(view: View) : BaseViewHolder(view) {
    val binding = CheckBoxPairBinding.bind(itemView)
}
