/*
 * Has no fields or state; receivers can only react to its type.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshCustomerOrderDetailEvent
