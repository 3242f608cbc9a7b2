package com.welvodor.calvovan

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Each test's start installs the app's crash handler, which restarts the app (ends the JVM) when
 * activities are open. A request that a test left running can fail on its OkHttp thread after
 * Robolectric has reset the app; those calls end here, with no handler installed, so that failure
 * is only printed and never reaches the next test's handler.
 */
class CrashHandlerReset : RunListener() {
    override fun testFinished(description: Description) {
        Thread.setDefaultUncaughtExceptionHandler(null)
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline &&
            Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
        ) {
            Thread.sleep(20)
        }
    }
}
