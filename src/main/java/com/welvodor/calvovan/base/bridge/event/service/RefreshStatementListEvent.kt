/*
 * Has no fields; receivers can only match it by its class.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshStatementListEvent
