/*
 * A list row holder that binds its itemView to UserCheckItemBinding once, when the holder is
 * created.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import android.view.View
import app.ui.binding.UserCheckItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialogWarehouseHolder(view: View) : BaseViewHolder(view) {
    val binding = UserCheckItemBinding.bind(itemView)
}
