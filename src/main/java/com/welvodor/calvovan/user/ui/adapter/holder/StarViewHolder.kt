/*
 * Wraps a row view and binds StarUserItemBinding lazily, on the first access to binding, not at
 * construction.
 */
package com.welvodor.calvovan.user.ui.adapter.holder

import android.view.View
import app.binding2.StarUserItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarViewHolder(view: View) : BaseViewHolder(view){
    val binding by lazy { StarUserItemBinding.bind(itemView) }
}
