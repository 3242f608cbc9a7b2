/*
 * Active step whose label text exactly matches PendingAcceptanceStep's.
 */
package service.action

class PendingPaymentStep : StepStatus {
    override fun isActive() = true
    override fun getLabel(): String = "等待客户验收/支付"
}
