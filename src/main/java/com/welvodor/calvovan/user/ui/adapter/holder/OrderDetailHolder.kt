/*
 * Wraps an order detail row view and binds ModelItemBinding to it once, when the holder is built.
 */
package com.welvodor.calvovan.user.ui.adapter.holder

import android.view.View
import app.binding2.ModelItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderDetailHolder(view: View) : BaseViewHolder(view){

    val binding = ModelItemBinding.bind(itemView)

}
