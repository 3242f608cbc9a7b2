/*
 * Holds a SecondaryClassifyBinding bound once to the item view, giving list code direct access to
 * its views.
 */
package com.welvodor.calvovan.post.base.ui.adapter.holder

import android.view.View
import app.databinding.post.SecondaryClassifyBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SecondaryClassifyViewHolder(view: View) : BaseViewHolder(view) {

    val binding: SecondaryClassifyBinding = SecondaryClassifyBinding.bind(itemView)
}
