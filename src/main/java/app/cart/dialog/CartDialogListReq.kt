package app.cart.dialog

/**
 * Cart dialog list request.
 */
data class CartDialogListReq(val orderId: String, val flag: Int)
