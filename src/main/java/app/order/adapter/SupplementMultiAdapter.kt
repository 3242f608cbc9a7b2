/*
 * Multi-type adapter for supplement services that registers a failure provider and an installation
 * provider. Each item's own itemType selects its provider. The confirm service button id is
 * registered so the adapter's child click handling covers it.
 */
package app.order.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.base.bridge.R
import service.order.supplement.FailureServerProvider
import service.order.supplement.InstallationServerProvider

class SupplementMultiAdapter : BaseProviderMultiAdapter<SupplementServer>() {

    init {
        addChildClickViewIds(R.id.srvoc_btn_confirm_service)
        addItemProvider(FailureServerProvider())
        addItemProvider(InstallationServerProvider())
    }

    override fun getItemType(data: List<SupplementServer>, position: Int): Int {
        // The type comes from the item's own data, not from its position.
        return data[position].itemType
    }
}
