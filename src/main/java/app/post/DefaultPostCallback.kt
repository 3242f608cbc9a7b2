/*
 * Default PostCallback that always allows proceeding and ignores every event.
 */
package app.post

/**
 * PostCallback 的默认实现
 */
class DefaultPostCallback : PostCallback {
    override fun canProceed(): Boolean {
        return true
    }

    override fun onEvent(event: Int) {
    }


}
