/*
 * Binds each string in the list to a popup action row by writing it into the row's action text
 * view.
 */
package orderadapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.res5.LayoutIds
import app.res5.ViewIds

class PopupActionAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    LayoutIds.srvoc_item_popup_action)
{
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ViewIds.srvoc_tv_action, item)
    }
}
