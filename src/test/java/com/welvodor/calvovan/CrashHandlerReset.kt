package com.welvodor.calvovan

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Each test's start installs the app's crash handler, which restarts the app (ends the JVM) when
 * activities are open. A request that a test left running can fail on its OkHttp thread after
 * Robolectric has reset the app; with no handler between tests that failure is only printed.
 */
class CrashHandlerReset : RunListener() {
    override fun testFinished(description: Description) {
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
