/*
 * Wraps one WareHouse value; equals and hashCode delegate to that value.
 */
package com.welvodor.calvovan.base.bridge.event.warehouse

import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse

data class RefreshPackInfoEvent constructor(val packInfo:WareHouse)
