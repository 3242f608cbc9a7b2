/*
 * Wraps one mention-user row, binding MentionUserBinding to its item view once when the holder is
 * built.
 */
package com.welvodor.calvovan.external.tiktok.comment.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import databinding.MentionUserBinding

class MentionUserViewHolder(view: View) : BaseViewHolder(view) {
    val binding: MentionUserBinding = MentionUserBinding.bind(itemView)
}
