/*
 * Holds no fields, so each instance is told apart only by its class.
 */
package com.welvodor.calvovan.base.bridge.event.service

class FinishIntroduceDetailEvent
