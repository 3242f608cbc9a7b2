/*
 * Multi-choice tag list: each click flips the checked state of the tapped tag alone, and the
 * checked tags can be read back in list order.
 */
package com.welvodor.calvovan.base.widget.tag

import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.CheckTag
import app.tag.adapter.CheckTagAdapter

class MultiCheckTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TagLayout<CheckTag>(context, attrs, defStyle) {

    override fun createAdapter(
        tagBackgroundRes: Int,
        tagTextColorRes: Int,
        tagPaddingHorizontal: Int,
        tagPaddingVertical: Int,
        tagMarginEnd: Int,
        tagMarginBottom: Int,
        tagSingleLine: Boolean
    ): BaseQuickAdapter<CheckTag, out BaseViewHolder> {
        return CheckTagAdapter(
            tagBackgroundRes,
            tagTextColorRes,
            tagPaddingHorizontal,
            tagPaddingVertical,
            tagMarginEnd,
            tagMarginBottom
        )
    }

    fun setOnTagClickListener(onTagBlock: (CheckTag) -> Unit) {
        mAdapter.setOnItemClickListener { _, view, index ->
            mAdapter.getItem(index).also {
                // Only the tapped item is replaced, by a copy with isChecked inverted (false
                // becomes true); the other items stay as they are.
                mAdapter.setData(index, it.copy(isChecked = !it.isChecked))
            }
            // Read after setData, so the callback gets the updated copy rather than the old
            // instance.
            onTagBlock.invoke(mAdapter.getItem(index))
        }
    }

    fun getCheckedTags(): List<CheckTag> {
        // Keeps list order, and is empty when nothing is checked.
        return mAdapter.data.filter { it.isChecked }
    }

    fun setTagList(tags: List<CheckTag>) {
        mAdapter.setList(tags)
    }


}
