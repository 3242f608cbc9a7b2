/*
 * Contract for a step: whether it is active, and the label it displays.
 */
package service.action

interface StepStatus {
    fun isActive(): Boolean
    fun getLabel(): String
}
