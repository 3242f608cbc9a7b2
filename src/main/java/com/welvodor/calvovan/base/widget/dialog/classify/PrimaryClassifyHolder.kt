/*
 * Holds one classification row and binds its layout once at creation, so the adapter reuses that
 * binding.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.binding.ClassificationItemBinding

class PrimaryClassifyHolder(view: View) : BaseViewHolder(view) {
    val binding: ClassificationItemBinding = ClassificationItemBinding.bind(itemView)

}
