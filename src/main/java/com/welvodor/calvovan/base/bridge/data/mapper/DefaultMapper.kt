/*
 * Returns the input itself, cast unchecked to O; because of erasure, a wrong type only fails later
 * where the result is used.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

/**
 * 默认映射
 */
class DefaultMapper<I, O> : Mapper<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun map(input: I): O {
        return input as O
    }
}
