/*
 * Sets currentNumber to the given value minus one, so 3 gives 2.
 */
package com.welvodor.calvovan.base.widget

class NumberDecrementCountListener(
    private val button: NumberButton
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        button.currentNumber = value - 1
    }
}
