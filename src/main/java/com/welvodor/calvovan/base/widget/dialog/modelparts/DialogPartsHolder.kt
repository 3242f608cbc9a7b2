/*
 * Holds a parts item view and the binding created from it once for each holder.
 */
package com.welvodor.calvovan.base.widget.dialog.modelparts

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.binding.PartsItemBinding

class DialogPartsHolder(view: View) : BaseViewHolder(view) {
    val binding = PartsItemBinding.bind(itemView)
}
