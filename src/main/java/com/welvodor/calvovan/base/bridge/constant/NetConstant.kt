/*
 * Holds a string flag constant, so comparisons must match text, not integers.
 */
package com.welvodor.calvovan.base.bridge.constant

object NetConstant {
    const val ENABLED: String = "1" //启用

}
