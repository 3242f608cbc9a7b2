/*
 * Holds the row layout's view binding, bound once for each created holder.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.view.View
import app.ui.binding.ItemListBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RootClassifyHolder(view: View) : BaseViewHolder(view) {
    val binding: ItemListBinding = ItemListBinding.bind(itemView)
}
