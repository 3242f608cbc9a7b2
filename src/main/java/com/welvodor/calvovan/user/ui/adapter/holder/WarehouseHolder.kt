/*
 * Wraps a warehouse card view and binds WarehouseCardBinding to it once, when the holder is built.
 */
package com.welvodor.calvovan.user.ui.adapter.holder

import android.view.View
import app.binding2.WarehouseCardBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WarehouseHolder(view: View) : BaseViewHolder(view){

    val binding = WarehouseCardBinding.bind(itemView)

}
