package app.detail.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial

/**
 * 订单的零件列表
 */
abstract class OrderSerialMultiAdapter :
    BaseProviderMultiAdapter<ServerOrderSerial>() {


    /**
     * setList gets a new list, so later changes to the caller's list don't reach the adapter. A row
     * that stays keeps what was typed into it (SN, fault code and description, media), which its
     * inputs still show: a reloaded pre-order doesn't carry them.
     */
    fun replaceList(serialList: List<ServerOrderSerial>) {
        setList(serialList.map { serial ->
            data.find { it.id == serial.id }?.let {
                serial.copy(snCode = it.snCode, failureCode = it.failureCode, failureDesc = it.failureDesc, videos = it.videos, images = it.images)
            } ?: serial
        })
    }

}
