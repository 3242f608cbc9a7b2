/*
 * Holds no fields or behaviour, so receivers can act only on its type.
 */
package com.welvodor.calvovan.base.bridge.event

class SignInSuccessEvent {
}
