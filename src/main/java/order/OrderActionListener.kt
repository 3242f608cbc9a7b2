/*
 * Declares one no-argument callback for each order action, from refresh to detail.
 */
package order

interface OrderActionListener {
    fun onRefresh()

    fun onPay()

    fun onCancel()

    fun onComment()

    fun onDelete()

    fun onRemind()

    fun onConfirm()

    fun onClose()

    fun onContact()

    fun onDetail()
}
