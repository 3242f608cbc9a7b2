/*
 * Has no fields or state, so any two instances carry identical information.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshFenveNiaHomeEvent
