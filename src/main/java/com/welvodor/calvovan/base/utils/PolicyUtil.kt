package com.welvodor.calvovan.base.utils

/**
 * Whether the user has agreed to the privacy policy (PrivacyDialog asks on every resume until
 * agreed). The answer is kept across launches; the SDKs that need consent read it at start.
 */
object PolicyUtil {
    private const val KEY_AGREED = "privacy_policy_agreed"

    var isAgreed: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_AGREED, false)
        set(value) = KeyValueStore.getInstance().put(KEY_AGREED, value)

    /** Logs, at start, the policy state that the start-up steps after it go by. */
    fun showPolicy() {
        LogUtils.print("隐私政策已同意：$isAgreed")
    }
}
