package app.detail.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial

/**
 * 订单的零件列表
 */
abstract class OrderSerialMultiAdapter :
    BaseProviderMultiAdapter<ServerOrderSerial>() {


    /**
     * toList hands setList a copy, so later changes to the caller's list don't reach the adapter.
     */
    fun replaceList(serialList: List<ServerOrderSerial>) {
        setList(serialList.toList())
    }

}
