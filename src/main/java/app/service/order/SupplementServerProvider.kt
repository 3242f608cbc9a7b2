/*
 * The base for supplement service rows. It hides the divider under the final row, and subclasses
 * must call super.convert to keep that behaviour.
 */
package app.service.order

import androidx.annotation.CallSuper
import app.order.res.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer

abstract class SupplementServerProvider : BaseItemProvider<SupplementServer>() {
    fun isLastItem(item: SupplementServer): Boolean {
        return getAdapter()?.let {
            // The item's position is found by looking it up in the adapter data and is then
            // compared with lastIndex. With no attached adapter the result is false.
            val position = it.getItemPosition(item)
            if (position == it.data.lastIndex) {
                return true
            }
            return false
        } ?: false
    }

    @CallSuper
    override fun convert(helper: BaseViewHolder, item: SupplementServer) {
        val isLastItem = isLastItem(item)
        helper.setGone(ViewIds.srvoe_fl_divider, isLastItem)
    }
}
