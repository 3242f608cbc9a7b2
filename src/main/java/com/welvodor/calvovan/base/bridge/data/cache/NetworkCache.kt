/*
 * Contract for a cached single value: store it, read it as a nullable value, or clear it.
 */
package com.welvodor.calvovan.base.bridge.data.cache

interface NetworkCache<T> {
    suspend fun clear(): Boolean
    suspend fun put(t: T)
    suspend fun get(): T?
}
