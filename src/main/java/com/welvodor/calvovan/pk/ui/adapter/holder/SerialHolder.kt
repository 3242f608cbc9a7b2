/*
 * Row holder for SerialAdapter that binds its item view to TaggedImageItemBinding once, when
 * constructed.
 */
package com.welvodor.calvovan.pk.ui.adapter.holder

import android.view.View
import app.databinding.TaggedImageItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SerialHolder(view: View) : BaseViewHolder(view) {

    val binding: TaggedImageItemBinding = TaggedImageItemBinding.bind(itemView)
}
