package order2

import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress

/**
 * What an address row reports: its edit action, with the address it shows.
 */
interface ContactAddressCallback {
    fun editAddress(address: ContactAddress)
}
