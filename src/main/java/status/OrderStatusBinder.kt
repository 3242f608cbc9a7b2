package status

import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderStatusLayout

/** Shows an engineer order's status (the server's texts) on its status card. */
object OrderStatusBinder {

    fun bind(statusInfo: EngineerOrderStatusInfo, layout: EngineerOrderStatusLayout) {
        layout.setStatusInfo(statusInfo)
    }
}
