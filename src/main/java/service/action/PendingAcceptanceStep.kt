/*
 * Step that reports itself active and shows the shared pending acceptance/payment label.
 */
package service.action

class PendingAcceptanceStep : StepStatus {
    override fun isActive() = true
    override fun getLabel(): String = "等待客户验收/支付"
}
