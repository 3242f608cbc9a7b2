/*
 * Has no fields, so every instance carries the same empty content.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshCustomerOrderListEvent
