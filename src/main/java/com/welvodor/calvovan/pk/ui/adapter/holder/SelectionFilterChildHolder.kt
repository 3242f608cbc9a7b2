/*
 * Row holder that binds its item view to CheckItemBinding once, when constructed, for adapters to
 * read child views.
 */
package com.welvodor.calvovan.pk.ui.adapter.holder

import android.view.View
import app.databinding.CheckItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectionFilterChildHolder(view: View) : BaseViewHolder(view) {

    val binding : CheckItemBinding = CheckItemBinding.bind(itemView)
}
