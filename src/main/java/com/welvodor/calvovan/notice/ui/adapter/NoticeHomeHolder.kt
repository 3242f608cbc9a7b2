package com.welvodor.calvovan.notice.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import notice2.NoticeMediaBinding

class NoticeHomeHolder(view: View) : BaseViewHolder(view) {
    /**
     * Binds once per holder, on first use: the adapter also makes holders of this type for its
     * footer views, which have none of these views.
     */
    val binding by lazy { NoticeMediaBinding.bind(itemView) }
}
