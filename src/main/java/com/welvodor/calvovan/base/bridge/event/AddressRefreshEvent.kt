/*
 * Event carrying a nullable address id; omitting the argument uses the declared default.
 */
package com.welvodor.calvovan.base.bridge.event

data class AddressRefreshEvent(val addressId: String? = "")
