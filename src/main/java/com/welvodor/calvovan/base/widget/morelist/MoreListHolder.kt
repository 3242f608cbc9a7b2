/*
 * Gives each row of the list its item view binding, created once when the holder is built.
 */
package com.welvodor.calvovan.base.widget.morelist

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.binding.SpotItemBinding

class MoreListHolder(view: View):BaseViewHolder(view) {
    val binding = SpotItemBinding.bind(itemView)
}
