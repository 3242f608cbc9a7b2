/*
 * Display-only tag list over ITag items: it builds a ReadOnlyTagAdapter from the base layout's
 * styling and offers no click or selection handling, only list replacement.
 */
package com.welvodor.calvovan.base.widget.tag

import app.tag.adapter.ReadOnlyTagAdapter
import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.ITag

open class ReadOnlyTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TagLayout<ITag>(context, attrs, defStyle) {

    override fun createAdapter(
        tagBackgroundRes: Int,
        tagTextColorRes: Int,
        tagPaddingHorizontal: Int,
        tagPaddingVertical: Int,
        tagMarginEnd: Int,
        tagMarginBottom: Int,
        tagSingleLine: Boolean
    ): BaseQuickAdapter<ITag, out BaseViewHolder> {
        // Unlike the checkable layouts, this adapter also receives tagSingleLine.
        return ReadOnlyTagAdapter(
            tagBackgroundRes,
            tagTextColorRes,
            tagPaddingHorizontal,
            tagPaddingVertical,
            tagMarginEnd,
            tagMarginBottom,
            tagSingleLine
        )
    }

    fun setTagList(tags: List<ITag>) {
        // setList replaces the displayed items with tags; the layout keeps no copy of its own.
        mAdapter.setList(tags)
    }


}
