/*
 * Base provider for supplementary service rows. It hides the divider of the row that sits at the
 * adapter's last index. Subclasses must call this convert to keep that rule.
 */
package service.order.supplement

import androidx.annotation.CallSuper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import app.res5.ViewIds

abstract class SupplementServerProvider : BaseItemProvider<SupplementServer>() {

    fun isLastItem(item: SupplementServer): Boolean {
        // With no attached adapter, no row counts as last.
        val adapter = getAdapter() ?: return false
        // An item matches only if its position equals data.lastIndex; in a list of 3, only index 2
        // matches.
        return adapter.getItemPosition(item) == adapter.data.lastIndex
    }

    @CallSuper
    override fun convert(helper: BaseViewHolder, item: SupplementServer) {
        helper.setGone(ViewIds.srvoc_fl_divider, isLastItem(item))
    }
}
