package app.order

/**
 * The actions of a customer's order detail (its bottom action bar and engineer card), each handled
 * by the detail page (BaseOrderDetailFragment).
 */
interface OrderActionListener {
    fun onOrderActionClick()
    fun onAbortClick()
    fun onRevokeClick()
    fun onSubmitClick()
    fun onPaymentClick()
    fun onAcceptPaymentClick()
    fun onPartsConfirmClick()
    fun onPartsAcceptAltClick()
    fun onReceiptClick()
    fun onLogisticClick()
    fun onTrackOrderClick()
    fun onB2bPayClick()
    fun onElectSignClick()
    fun onCancelOrderClick()
    fun onContactEngineerClick()
    fun onViewReportClick()
    fun modifyAddress()
}
