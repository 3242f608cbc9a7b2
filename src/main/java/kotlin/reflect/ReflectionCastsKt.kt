@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.reflect

import kotlin.internal.LowPriorityInOverloadResolution

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@LowPriorityInOverloadResolution
public fun <T : Any> KClassType<T>.castTo(value: Any?): T {
    // The check runs before the unchecked cast, so a mismatch throws ClassCastException here. A
    // null value passes only if isInstance(null) is true.
    if (!isInstance(value)) throw ClassCastException("Value cannot be cast to $simpleName")
    @Suppress("UNCHECKED_CAST")
    return value as T
}
