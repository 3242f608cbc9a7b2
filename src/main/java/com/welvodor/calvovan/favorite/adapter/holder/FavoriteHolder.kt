/*
 * Wraps each favorites list item view and binds its layout once, so the adapter can reuse the
 * binding.
 */
package com.welvodor.calvovan.favorite.adapter.holder

import android.view.View
import app.binding.FavoriteItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的收藏-Holder
 */
class FavoriteHolder(view: View) : BaseViewHolder(view) {
    val binding: FavoriteItemBinding = FavoriteItemBinding.bind(view)
}
