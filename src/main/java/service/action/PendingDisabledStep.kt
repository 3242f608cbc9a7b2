/*
 * Carries the same pending label as the other steps but reports itself inactive.
 */
package service.action

class PendingDisabledStep : StepStatus {
    override fun isActive() = false
    override fun getLabel(): String = "等待客户验收/支付"
}
