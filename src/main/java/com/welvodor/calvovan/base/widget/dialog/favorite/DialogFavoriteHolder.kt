/*
 * Holds one folder row of the favorite dialog list, binding the check box item layout to the row
 * view once, when the holder is created.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.binding.CheckBoxItemBinding

/**
 * Description: 收藏夹对话框 item
 */
class DialogFavoriteHolder(view: View) : BaseViewHolder(view) {
    val binding = CheckBoxItemBinding.bind(itemView)
}
