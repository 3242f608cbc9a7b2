package mathext

import kotlin.math.roundToInt

/** This value rounded to the nearest Int (halves away from zero). */
fun Double.roundDoubleToInt(): Int = roundToInt()
