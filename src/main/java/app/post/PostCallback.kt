/*
 * Callback contract with a yes/no proceed check and an integer event notification.
 */
package app.post

interface PostCallback {
    fun canProceed(): Boolean
    fun onEvent(event: Int)
}
