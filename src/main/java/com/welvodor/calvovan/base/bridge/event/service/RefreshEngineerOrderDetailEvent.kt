/*
 * Has no fields; receivers can only branch on its type.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshEngineerOrderDetailEvent
