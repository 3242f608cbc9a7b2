/*
 * Shows a list of search keywords by binding each SearchKey's keyName into base_tv_search_key of a
 * base_item_search_key row; it adds no click handling of its own.
 */
package search2

import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.SearchKey

class SearchKeyAdapter : BaseQuickAdapter<SearchKey, BaseViewHolder>(LayoutRes2.base_item_search_key) {
    override fun convert(holder: BaseViewHolder, item: SearchKey) {
        holder.setText(ViewIds.base_tv_search_key, item.keyName)
    }
}
