/*
 * Wraps a recycler row view, binding it once to RecyclerTitleBinding when the holder is
 * constructed.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.binding.RecyclerTitleBinding

class InterestedClassifyHolder(view: View) : BaseViewHolder(view) {

  /**
   * JvmField lets Java adapters read binding as a plain field.
   */
  @JvmField
  val binding: RecyclerTitleBinding = RecyclerTitleBinding.bind(itemView)
}
