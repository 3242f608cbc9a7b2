/*
 * Has no fields; the class itself is the whole message any receiver gets.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshBookTakeOrderPageEvent
