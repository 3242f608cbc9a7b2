/*
 * Shows each post template as one row whose root view is cast to TextView, so an item layout with
 * any other root fails on bind. isSelected follows the item's isChecked on every bind.
 */
package adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import app.res3.Layouts

/**
 * 发帖模板列表：每项显示模板名，选中的一项处于选中态。
 */
class TemplateAdapter : BaseQuickAdapter<PostTemplate, BaseViewHolder>(Layouts.posb_item_template) {

    override fun convert(holder: BaseViewHolder, item: PostTemplate) {
        (holder.itemView as TextView).apply {
            text = item.value
            isSelected = item.isChecked
        }
    }
}
