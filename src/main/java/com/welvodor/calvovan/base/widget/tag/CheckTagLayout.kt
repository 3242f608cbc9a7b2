/*
 * Single-choice tag list: tags are shown through CheckTagAdapter on the base layout, and a click
 * checks the tapped tag and unchecks all the others before the caller's callback sees it.
 */
package com.welvodor.calvovan.base.widget.tag

import app.tag.adapter.CheckTagAdapter
import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.CheckTag

class CheckTagLayout @JvmOverloads constructor(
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
        // selectTag runs before the callback, so getItem returns the newly copied tag with
        // isChecked true.
        mAdapter.setOnItemClickListener { _, view, position ->
            selectTag(position)
            onTagBlock.invoke(mAdapter.getItem(position))
        }
    }

    fun getCheckedTag(): CheckTag? {
        // Returns the first checked tag, or null; a list passed to setTagList may hold several
        // checked tags.
        return mAdapter.data.find { it.isChecked }
    }

    fun setTagList(tags: List<CheckTag>) {
        mAdapter.setList(tags)
    }

    fun selectTag(selectIndex: Int) {
        // Rebuilds every tag as a copy checked only at selectIndex and replaces the list. For
        // example, three tags with selectIndex 1 give false, true, false; an index outside the
        // list unchecks all of them.
        mAdapter.data.mapIndexed { index, checkTag ->
            checkTag.copy(isChecked = selectIndex == index)
        }.also {
            mAdapter.setList(it)
        }
    }


}
