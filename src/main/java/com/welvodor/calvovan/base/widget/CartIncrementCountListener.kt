/*
 * Ignores its argument and passes the button's number plus one to countListener, if one is set.
 */
package com.welvodor.calvovan.base.widget

class CartIncrementCountListener(private val button: CartNumberButton) : (Int) -> Unit {
    override fun invoke(value: Int) {
        button.countListener?.invoke(button.number + 1)
    }
}
