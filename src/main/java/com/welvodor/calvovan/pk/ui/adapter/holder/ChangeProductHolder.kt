/*
 * Row holder that binds its item view to SpotItemBinding once, when constructed, for adapters to
 * use.
 */
package com.welvodor.calvovan.pk.ui.adapter.holder

import android.view.View
import app.databinding.SpotItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChangeProductHolder(view: View) : BaseViewHolder(view) {

    val binding: SpotItemBinding = SpotItemBinding.bind(itemView)
}
