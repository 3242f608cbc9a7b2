/*
 * Row holder that binds its item view to SpotDetailBinding once, when constructed, for adapters to
 * use.
 */
package com.welvodor.calvovan.pk.ui.adapter.holder

import android.view.View
import app.databinding.SpotDetailBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductHolder(view: View) : BaseViewHolder(view) {

    val binding: SpotDetailBinding = SpotDetailBinding.bind(itemView)
}
