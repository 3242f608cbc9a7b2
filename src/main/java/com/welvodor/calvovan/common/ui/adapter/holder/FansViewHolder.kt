/*
 * Wraps one list row view and binds its FansItemBinding once, when the holder is created.
 */
package com.welvodor.calvovan.common.ui.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding4.FansItemBinding

class FansViewHolder(view: View) : BaseViewHolder(view) {

    val binding: FansItemBinding = FansItemBinding.bind(itemView)
}
