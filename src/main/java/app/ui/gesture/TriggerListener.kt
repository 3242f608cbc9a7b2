/*
 * Callback that decides whether the trigger with a given id should fire.
 */
package app.ui.gesture

/**触发回调
 */
interface TriggerListener {
    fun shouldTrigger(triggerId: Int): Boolean
}
