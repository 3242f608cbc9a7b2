package com.welvodor.calvovan.notice.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import notice2.NoticeMediaBinding

class NoticeHomeHolder(view: View) : BaseViewHolder(view) {
    /**
     * Binds once per holder, so view lookups happen only at creation.
     */
    val binding = NoticeMediaBinding.bind(itemView)
}
