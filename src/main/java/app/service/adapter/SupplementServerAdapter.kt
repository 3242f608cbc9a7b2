/*
 * Shows supplement service requests of two kinds. Each kind is drawn by its own item provider,
 * chosen by the value getItemType returns. Taps on the cancel button reach the adapter's child
 * click listener.
 */
package app.service.adapter

import app.order.res.ViewIds
import app.service.order.FailureServerProvider
import app.service.order.InstallationServerProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer

// desc : 补充服务申请列表多布局适配器
class SupplementServerAdapter : BaseProviderMultiAdapter<SupplementServer>() {
    init {
        addChildClickViewIds(ViewIds.srvoe_btn_cancel_server)
        addItemProvider(FailureServerProvider())
        addItemProvider(InstallationServerProvider())
    }

    override fun getItemType(data: List<SupplementServer>, position: Int): Int {
        return data[position].itemType
    }
}
