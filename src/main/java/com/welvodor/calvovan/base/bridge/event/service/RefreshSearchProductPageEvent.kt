/*
 * Has no fields; any instance signals the same thing as any other.
 */
package com.welvodor.calvovan.base.bridge.event.service

class RefreshSearchProductPageEvent
