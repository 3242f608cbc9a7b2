/*
 * Holds a MessageTabBinding bound once to the item view, so list code reaches its views directly.
 */
package com.welvodor.calvovan.post.base.ui.adapter.holder

import android.view.View
import app.databinding.post.MessageTabBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SerialViewHolder(view: View) : BaseViewHolder(view) {
    val binding: MessageTabBinding = MessageTabBinding.bind(itemView)
}
