/*
 * Wheel-picker item base: subclasses supply display text, while equality, hashing and toString use
 * only value.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.github.gzuliyujiang.wheelview.contract.TextProvider

import java.util.Objects

abstract class PalmDateEntity : TextProvider {

    open val value: String = ""

    override fun equals(other: Any?): Boolean {
        // Requires an identical runtime class, so two different subclasses with the same value are
        // never equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val model = other as PalmDateEntity
        return value == model.value
    }

    abstract override fun provideText(): String

    override fun toString(): String {
        return "PalmDateEntity{" +
                "value='" + value + '\'' +
                '}'
    }

    override fun hashCode(): Int {
        return Objects.hash(value)
    }
}
