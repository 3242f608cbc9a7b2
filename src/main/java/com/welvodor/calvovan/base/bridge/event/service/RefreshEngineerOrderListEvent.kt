/*
 * Has no fields; the type alone tells a receiver what happened.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshEngineerOrderListEvent
