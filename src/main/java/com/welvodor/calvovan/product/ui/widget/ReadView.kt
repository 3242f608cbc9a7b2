package com.welvodor.calvovan.product.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.welvodor.calvovan.base.bridge.module.ITag
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout

/**
 * The series the user last looked at in a class, as tags; a tag opens that series' detail. Hidden
 * while there is none.
 */
class ReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ReadOnlyTagLayout(context, attrs, defStyle) {

    private class SerialTag(override val id: String, override val value: String) : ITag

    init {
        mAdapter.setOnItemClickListener { _, _, position ->
            DetailJumpUtil.jumpDetailActivity(mAdapter.getItem(position).id)
        }
    }

    fun setData(items: List<HistorySerial>) {
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        setTagList(items.map { SerialTag(it.id, it.name) })
    }
}
