/*
 * Carries a list of pack ids; equality compares the lists element by element.
 */
package com.welvodor.calvovan.base.bridge.event.warehouse

data class DeletePackEvent constructor(val ids: List<String>)
