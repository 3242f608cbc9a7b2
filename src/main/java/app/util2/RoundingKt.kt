package app.util2

import kotlin.SinceKotlin

@SinceKotlin("1.2")
public fun Double.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Infinities and values beyond the Int range are clamped before Math.round. For example,
    // 3.0e10 gives Int.MAX_VALUE. Halves round up: 2.5 gives 3 and -2.5 gives -2.
    return if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(this).toInt()
}

/**
 * Rounds the given [Float] value to the nearest integer.
 * If the argument is `NaN`, throws `IllegalArgumentException`.
 * If the argument is `POSITIVE_INFINITY`/`NEGATIVE_INFINITY`,
 * or greater than [Int.MAX_VALUE]/less than [Int.MIN_VALUE] after the rounding operation,
 * returns [Int.MAX_VALUE]/[Int.MIN_VALUE] respectively.
 */
@SinceKotlin("1.2")
public fun Float.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Float) already saturates at the Int bounds, so no explicit clamp is needed here.
    return Math.round(this)
}

@SinceKotlin("1.2")
public fun Double.roundToLong(): Long {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Double) saturates at the Long bounds.
    return Math.round(this)
}

/**
 * Widening Float to Double is exact, so the result matches rounding the Float directly.
 */
@SinceKotlin("1.2")
public fun Float.roundToLong(): Long = toDouble().roundToLong()
