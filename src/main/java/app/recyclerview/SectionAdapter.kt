/*
 * Narrows the section adapter to CommonSection rows and splits content binding into two hooks.
 * bindContent handles full binds and bindContentWithPayloads handles partial ones. Each hook
 * receives the unwrapped content with its section's headerId and headerTitle. Rows whose content
 * is null reach neither hook.
 */
package app.recyclerview

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.section.SectionContent

abstract class SectionAdapter<E : SectionContent, VH : BaseViewHolder>(
    @LayoutRes sectionHeadResId: Int,
    @LayoutRes layoutResId: Int,
) : BaseSectionAdapter<E, CommonSection<E>, VH>(
    sectionHeadResId,
    layoutResId
) {

    /**
     * Subclasses that override this must call super, or bindContent stops being called.
     */
    @CallSuper
    override fun convert(holder: VH, item: CommonSection<E>) {
        item.content?.let { itemContent ->
            bindContent(
                holder = holder,
                itemContent = itemContent,
                headerId = item.headerId,
                headerTitle = item.headerTitle
            )
        }
    }

    @CallSuper
    override fun convert(holder: VH, item: CommonSection<E>, payloads: List<Any>) {
        item.content?.let { itemContent ->
            bindContentWithPayloads(
                holder = holder,
                itemContent = itemContent,
                headerId = item.headerId,
                headerTitle = item.headerTitle,
                payloads = payloads
            )
        }
    }

    /**
     * Receives BaseViewHolder, not VH, so a subclass needing its own holder type must cast.
     */
    abstract fun bindContent(
        holder: BaseViewHolder,
        itemContent: E,
        headerId: String,
        headerTitle: String
    )

    /**
     * Does nothing by default, so payload refreshes leave the row unchanged unless a subclass
     * overrides this.
     */
    open fun bindContentWithPayloads(
        holder: BaseViewHolder,
        itemContent: E,
        headerId: String,
        headerTitle: String,
        payloads: List<Any>
    ) {
    }
}
