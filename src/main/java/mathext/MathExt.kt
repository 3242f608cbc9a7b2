package mathext

import kotlin.math.roundToInt

/**
 * The nearest whole number (halves round up), e.g. a computed height in px.
 */
fun Double.roundDoubleToInt(): Int = roundToInt()
