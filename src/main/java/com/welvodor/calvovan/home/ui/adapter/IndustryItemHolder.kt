/*
 * Wraps a list row view and binds its IndustryItemBinding once, so callers reach child views
 * through binding.
 */
package com.welvodor.calvovan.home.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.home.databinding.IndustryItemBinding

class IndustryItemHolder (view:View) : BaseViewHolder(view) {
    val binding: IndustryItemBinding = IndustryItemBinding.bind(itemView)
}
