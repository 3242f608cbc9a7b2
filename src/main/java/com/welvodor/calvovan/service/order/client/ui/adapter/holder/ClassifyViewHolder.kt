/*
 * Binds ServiceSerialItemBinding once to the item view so adapters reach its child views directly.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter.holder

import android.view.View
import app.binding3.ServiceSerialItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassifyViewHolder(view: View) : BaseViewHolder(view) {

    val binding = ServiceSerialItemBinding.bind(itemView)

}
