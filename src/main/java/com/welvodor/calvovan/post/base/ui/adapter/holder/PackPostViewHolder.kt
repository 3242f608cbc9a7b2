/*
 * Holds a PostItemBinding bound once to the item view, so list code reaches its views directly.
 */
package com.welvodor.calvovan.post.base.ui.adapter.holder

import android.view.View
import app.databinding.post.PostItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PackPostViewHolder(view: View) : BaseViewHolder(view) {
    val binding: PostItemBinding = PostItemBinding.bind(itemView)
}
