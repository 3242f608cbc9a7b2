/*
 * Has no members, so an instance conveys nothing beyond its class.
 */
package com.welvodor.calvovan.base.bridge.event

class WXPaySuccessEvent {
}
