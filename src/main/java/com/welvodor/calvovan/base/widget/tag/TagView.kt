package com.welvodor.calvovan.base.widget.tag

import android.content.Context
import android.util.AttributeSet
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import com.welvodor.calvovan.base.bridge.module.ITag
import com.welvodor.calvovan.base.bridge.module.selection.Tag

/**
 * The read-only tags of a product or series row, from the selection module's [Tag]s or the
 * bridge's [TagEntity]s. The view is hidden while there is no tag.
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ReadOnlyTagLayout(context, attrs, defStyle) {

    private class TagItem(override val id: String, override val value: String) : ITag

    fun setTags(tags: List<Tag>?) {
        show(tags?.map { TagItem(it.id, it.value) })
    }

    fun setTagEntitys(tags: List<TagEntity>?) {
        show(tags?.map { TagItem(it.id.orEmpty(), it.title.orEmpty()) })
    }

    /**
     * The tags of the item named [name]; the name is what accessibility reads for the list.
     */
    fun setNameAndTags(name: String?, tags: List<TagEntity>?) {
        contentDescription = name
        setTagEntitys(tags)
    }

    private fun show(tags: List<ITag>?) {
        visibility = if (tags.isNullOrEmpty()) GONE else VISIBLE
        setTagList(tags.orEmpty())
    }
}
